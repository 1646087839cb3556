package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.app.tgtg.customview.npsratingview.CalnoRixView

/** The NPS row of the parcel feed: the header lines and the pager of NPS cards under them. */
class SimpleItemBinding2(context: Context) : SimpleItemBinding(context) {
    val ratingView: CalnoRixView = CalnoRixView(context, null)

    init {
        root.addView(ratingView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SimpleItemBinding2 = SimpleItemBinding2(inflater.context)
    }
}
