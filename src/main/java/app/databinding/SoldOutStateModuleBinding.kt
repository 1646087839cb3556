/*
 * Builds the sold-out module of a bag into the given parent with the ItemViewViews helpers. The
 * module is a column with a fixed "sold out" heading, a text for the next sales window, and an
 * inner column holding the favourite button and its icon. The root is added to the parent inside
 * inflate, so there is no flag to skip attaching it.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.R

/** The sold-out state of a bag: when it sells again, and a button to favourite it meanwhile. */
class SoldOutStateModuleBinding private constructor(
    private val rootView: LinearLayout,
    val tvSoldOut: TextView,
    val tvNextSalesWindow: TextView,
    val clSoldOutFavView: LinearLayout,
    val btnSoldOutFavorite: Button,
    val favoriteIcon: FavoriteIconView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The module's container, whose height animates when the sold-out state changes. */
    val soldOutContainer: LinearLayout get() = rootView
    /**
     * contentView and soldOutContainer both return rootView itself, so a height animation through
     * either name resizes the whole module.
     */
    val contentView: LinearLayout get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SoldOutStateModuleBinding {
            val context = inflater.context
            val root = ItemViewViews.add(parent, ItemViewViews.column(context))
            val soldOut = ItemViewViews.text(root, 18f).apply { setText(R.string.bag_status_sold_out) }
            val nextWindow = ItemViewViews.text(root)
            // The inner column keeps the favourite button and its icon together, so
            // clSoldOutFavView can be hidden or shown as one unit.
            val favView = ItemViewViews.add(root, ItemViewViews.column(context))
            val favorite = ItemViewViews.button(favView, R.string.ui_favourite_add)
            val favoriteIcon = ItemViewViews.add(favView, FavoriteIconView(context))
            // The argument order follows the constructor: the root, the two texts, the favourite
            // column, the button, then the icon.
            return SoldOutStateModuleBinding(root, soldOut, nextWindow, favView, favorite, favoriteIcon)
        }
    }
}
