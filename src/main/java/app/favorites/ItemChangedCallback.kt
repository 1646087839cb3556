package app.favorites

import com.app.tgtg.model.remote.item.response.BasicItem

/** What a list of item cards tells its screen: a card was opened or its heart was toggled. */
interface ItemChangedCallback {
    fun openItemDetails(item: BasicItem)

    /** Called after the card flipped [BasicItem.favorite]. */
    fun onItemFavoriteToggled(item: BasicItem)

    fun onItemClicked(item: BasicItem) = openItemDetails(item)

    fun onFavoriteChanged(item: BasicItem) = onItemFavoriteToggled(item)

    fun onFavoriteToggled(item: BasicItem) = onItemFavoriteToggled(item)
}
