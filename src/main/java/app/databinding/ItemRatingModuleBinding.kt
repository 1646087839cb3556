/*
 * Builds the rating module in code. A root column holds the title, a header row with the value and
 * the count, a divider, a reasons column and an empty-state column. inflate returns them wrapped
 * in the binding, which only inflate can create.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** The item screen's rating module: average rating and count, the top reasons, or the empty state. */
class ItemRatingModuleBinding private constructor(
    private val rootView: LinearLayout,
    val moduleTitle: TextView,
    val ratingHeader: LinearLayout,
    val tvRatingValue: TextView,
    val tvRatingCount: TextView,
    val ratingDivider: View,
    val reasonsLayout: LinearLayout,
    val emptyStateLayout: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemRatingModuleBinding {
            val context = inflater.context
            val root = ItemViewViews.add(parent, ItemViewViews.column(context))
            val title = ItemViewViews.text(root, 18f).apply { setText(R.string.item_view_ratings) }
            val header = ItemViewViews.add(root, ItemViewViews.row(context))
            val value = ItemViewViews.text(header, 20f)
            val count = ItemViewViews.text(header)
            val divider = ItemViewViews.add(root, View(context))
            // The reasons column starts GONE and the empty-state column stays visible, so a new
            // module shows the empty state until the two are swapped.
            val reasons = ItemViewViews.add(root, ItemViewViews.column(context)).apply { visibility = View.GONE }
            val empty = ItemViewViews.add(root, ItemViewViews.column(context))
            // The order must match the constructor. reasonsLayout and emptyStateLayout share a
            // type, so swapping them would compile silently.
            return ItemRatingModuleBinding(root, title, header, value, count, divider, reasons, empty)
        }
    }
}
