/*
 * Builds the description module in code with ItemViewViews helpers, each step passing a view it
 * just made as the parent of the next. Root holds a container, which holds the text layout, info
 * rows, allergens button and report link; the empty layout is root's second child. The report link
 * and the empty layout start GONE, so the code using the binding must show them.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/**
 * The item screen's description module: the text (collapsed to a few lines until its action row is
 * tapped), the info rows, the allergens button and the food-safety report link, or the empty state.
 */
class DescriptionModuleBinding private constructor(
    private val rootView: LinearLayout,
    val descriptionContainer: LinearLayout,
    val descriptionLayout: LinearLayout,
    val tvDescription: TextView,
    val actionLayout: LinearLayout,
    val iconView: ImageView,
    val infoRowsLayout: LinearLayout,
    val allergensBtn: Button,
    val smileyReportBtn: TextView,
    val emptyDescriptionLayout: LinearLayout,
    val tvEmptyDescription: TextView,
) : ViewBinding {
    /**
     * Another name for tvDescription; both return the same view.
     */
    val titleView: TextView get() = tvDescription

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DescriptionModuleBinding {
            val context = inflater.context
            // The caller's parent is handed to add at once, and inflate takes no attach flag,
            // unlike the other inflate factories.
            val root = ItemViewViews.add(parent, ItemViewViews.column(context))
            val container = ItemViewViews.add(root, ItemViewViews.column(context))
            val layout = ItemViewViews.add(container, ItemViewViews.column(context))
            val description = ItemViewViews.text(layout)
            val action = ItemViewViews.add(layout, ItemViewViews.row(context))
            val icon = ItemViewViews.add(action, ImageView(context))
            val infoRows = ItemViewViews.add(container, ItemViewViews.column(context))
            val allergens = ItemViewViews.button(container, R.string.allergens)
            val smileyReport = ItemViewViews.text(container).apply { setText(R.string.item_view_smiley_report); visibility = View.GONE }
            // The empty state sits beside the container as a second child of root, not inside it,
            // and starts GONE.
            val empty = ItemViewViews.add(root, ItemViewViews.column(context)).apply { visibility = View.GONE }
            val emptyText = ItemViewViews.text(empty)
            return DescriptionModuleBinding(root, container, layout, description, action, icon, infoRows, allergens, smileyReport, empty, emptyText)
        }
    }
}
