/*
 * Keeps the views of one item list row, all looked up by id once in the init block.
 * BasicItemAdapterItem's bindViewHolder then sets their text, images, colours and visibility on
 * every bind without searching the view tree again.
 */
package app.ui.itemlist

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.customview.TagContainerView

class ItemListViewHolder
(view: View) : RecyclerView.ViewHolder(view) {
    // The root is kept so binding code can reach its context and set the whole row's content
    // description.
    val rootView: View
    val storeName: TextView
    val itemName: TextView
    val pickupText: TextView
    val priceText: TextView
    val originalPriceText: TextView
    val distanceText: TextView
    val ribbonImage: AppCompatImageView
    val favoriteIcon: FavoriteIconView
    val coverImage: ImageView
    val logoImage: ImageView
    val ratingText: TextView
    val ratingStar: ImageView
    // The two divider views are plain Views; binding shows or hides them around the rating and
    // never changes their content.
    val ratingLeftDivider: View
    val ratingRightDivider: View
    val dimmableContainer: LinearLayout
    val tagContainer: TagContainerView

    // Each val is assigned exactly once here, as Kotlin requires, and the ids must exist in the
    // row layout with matching view types.
    init {
        this.rootView = view
        this.storeName = view.findViewById<TextView>(2131363556)
        this.itemName = view.findViewById<TextView>(2131362791)
        this.priceText = view.findViewById<TextView>(2131363874)
        this.originalPriceText = view.findViewById<TextView>(2131363859)
        this.favoriteIcon = view.findViewById<FavoriteIconView>(2131362567)
        this.ribbonImage = view.findViewById<AppCompatImageView>(2131362473)
        this.ratingStar = view.findViewById<ImageView>(2131363327)
        this.ratingText = view.findViewById<TextView>(2131362797)
        this.ratingLeftDivider = view.findViewById<View>(2131362441)
        this.ratingRightDivider = view.findViewById<View>(2131363510)
        this.pickupText = view.findViewById<TextView>(2131363871)
        this.distanceText = view.findViewById<TextView>(2131362436)
        this.coverImage = view.findViewById<ImageView>(2131362863)
        // The dimmable container is the view whose alpha drops to 0.4 for unavailable items.
        this.dimmableContainer = view.findViewById<LinearLayout>(2131362660)
        this.logoImage = view.findViewById<ImageView>(2131362864)
        // The tag container receives the item's tag list and is hidden when the list is empty.
        this.tagContainer = view.findViewById<TagContainerView>(2131362373)
    }
}
