/*
 * Sends the item's current favourite flag for its store to the backend. Only on success does it
 * mark favourites as changed and refresh the widgets.
 */
package app.favorites

import app.userstate.AppPreferences
import com.app.tgtg.model.remote.item.response.BasicItem

class ToggleFavoriteAction(
    private val viewModel: FavouritesViewModel,
    private val item: BasicItem
) {

    suspend operator fun invoke() {
        viewModel.itemRepository.setItemFavorite(
            item.information.itemId,
            item.favorite,
            item.store.storeId
        ).onSuccess {
            AppPreferences.markFavoritesChanged()
            viewModel.favouriteWidgetRepository.updateWidgets()
        }
    }

}
