package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of layout_info_row: an icon beside a title and a description. */
class InfoRowBinding(
    private val rootView: LinearLayout,
    val icon: ImageView,
    val tvDescription: TextView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
