package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** An empty row of the parcel feed that the adapter fills when the items change. */
class ChangeItemBinding(context: Context) : ViewBinding {
    private val rootView = FrameLayout(context)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ChangeItemBinding = ChangeItemBinding(inflater.context)
    }
}
