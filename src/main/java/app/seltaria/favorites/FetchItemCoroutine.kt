/*
 * Marks the given item as not a favourite for its store through the repository, and only on
 * success records in AppPreferences that favourites changed.
 */
package app.seltaria.favorites

import app.userstate.AppPreferences
import com.app.tgtg.model.remote.item.response.BasicItem

suspend fun SeltaRiaFavoritesViewModel.fetchItem(
    item: BasicItem
) {
    val response =
        itemRepository.setItemFavorite(
            itemId = item.information.itemId,
            isFavorite = false,
            storeId = item.store.storeId
        )
    if (response.isSuccess) {
        AppPreferences.markFavoritesChanged()
    }
}
