/*
 * Saves one item's favorite state through the repository, passing the item id, its favorite flag
 * and its store id. On success it records the change in preferences, refreshes the favorites
 * widget and posts the new state to favoriteLiveData. A failure is ignored.
 */
package app.itemlist

import app.userstate.AppPreferences
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.events.UiEvent
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope

class FavoriteToggleAction(
    private val viewModel: ItemListViewModel,
    private val item: BasicItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.itemRepository
            .setFavorite(item.information.itemId, item.favorite, item.store.storeId)
            .onSuccess {
                AppPreferences.onFavoritesChanged()
                viewModel.favouriteWidgetRepository.refreshWidget()
                viewModel.favoriteLiveData.postValue(UiEvent(item.favorite))
                // Only adding a favorite is tracked, with the source "List"; a removal sends no
                // event.
                if(item.favorite) {
                    viewModel.eventTrackingManager.trackEvent(
                        AnalyticsEvent.ACTION_ADD_TO_FAVORITES, mapOf(
                            AnalyticsProperty.SOURCE to "List",
                            AnalyticsProperty.ITEM_TYPE to item.itemTypeForTrackingValue()))
                }
            }
    }
}
