package app.favorites

import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * The Favourites list's side of the card callbacks: opening a card, and dropping a bag from the
 * list once its heart is turned off.
 */
interface DefaultConfig : ItemChangedCallback {
    override fun onItemClicked(item: BasicItem)

    fun onItemRemoved(item: BasicItem)

    override fun openItemDetails(item: BasicItem) = onItemClicked(item)

    override fun onItemFavoriteToggled(item: BasicItem) {
        if (!item.favorite) onItemRemoved(item)
    }
}
