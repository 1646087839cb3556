/*
 * Builds a vertical column with a full-width title over a full-width subtitle, all in code from
 * the context. Subclasses extend the column by adding their own views to root below these two.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A section header of the parcel feed: a title over a subtitle. */
open class SimpleItemBinding(context: Context) : ViewBinding {
    /**
     * Protected so that subclasses can reach the column; SimpleItemBinding2 adds its rating view
     * here, after the two texts.
     */
    protected val rootLayout: LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val titleTv: TextView = TextView(context)
    val subTitleTv: TextView = TextView(context)

    init {
        rootLayout.addView(titleTv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rootLayout.addView(subTitleTv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The return type is narrowed to LinearLayout, so callers and subclasses can add children
     * without a cast.
     */
    override fun getRoot(): LinearLayout = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SimpleItemBinding = SimpleItemBinding(inflater.context)
    }
}
