/*
 * Flips an item's favourite flag through the repository, and only when that call succeeds does it
 * mirror the change locally. It then marks stored favourites as changed, pushes the new state to
 * the view model, logs an event when the item became a favourite, and refreshes widgets.
 */
package app.item.viewmodel

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.item.response.BasicItem

class FavoriteToggler(private val viewModel: ItemViewModel, private val item: BasicItem) {
    suspend operator fun invoke() {
        viewModel.itemRepository.toggleFavorite(item, null).onSuccess {
            // The local flag is inverted here, so every later read of item.favorite sees the new
            // state.
            item.changeFavorite(!item.favorite)
            AppPreferences.markFavoritesChanged()

            viewModel.favouriteUpdating.value = item.favorite

            if (item.favorite) {
                viewModel.eventTrackingManager.trackEvent(
                    AnalyticsEvent.ACTION_ADD_TO_FAVORITES,
                    mapOf(
                        AnalyticsProperty.SOURCE to "Item",
                        AnalyticsProperty.ITEM_TYPE to item.itemTypeForTrackingValue()
                    )
                )
            }
            viewModel.favouriteWidgetRepository.updateWidgets()
        }
    }
}
