/*
 * Builds the recommendations block in code and attaches it straight to parent through
 * ItemViewViews.add, so inflate always adds to the given parent. A vertical root holds a header
 * row and the list. The header holds the titles column and the close icon.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The sold-out bag's recommendations: a title, a close button and a horizontal list of bags nearby. */
class NearByStoresModuleBinding private constructor(
    private val rootView: LinearLayout,
    val titleView: TextView,
    val subtitleView: TextView,
    val closeButton: ImageView,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): NearByStoresModuleBinding {
            val context = inflater.context
            val root = ItemViewViews.add(parent, ItemViewViews.column(context))
            val header = ItemViewViews.add(root, ItemViewViews.row(context))
            val titles = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // Zero width with weight 1 gives the titles all the width the close icon leaves.
            header.addView(titles, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val title = ItemViewViews.text(titles, 18f)
            val subtitle = ItemViewViews.text(titles)
            val close = ImageView(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                // The icon and its description come from the platform's own resources.
                contentDescription = context.getString(android.R.string.cancel)
            }
            header.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Added to a vertical column, the list fills the root's width and wraps its height.
            val list = ItemViewViews.add(root, RecyclerView(context))
            return NearByStoresModuleBinding(root, title, subtitle, close, list)
        }
    }
}
