package app.discover.browsebuckets

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.events.UiEvent
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Toggles [item]'s favourite on the backend; only once the server accepts it does the item's flag
 * flip, the favourites widget refresh and the screen get its message. Additions are tracked.
 */
class ToggleFavoriteCoroutine(
    private val viewModel: BrowseBucketViewModel,
    private val item: BasicItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.itemRepository.toggleFavorite(item, null)
        if (response.isFailure) return
        item.changeFavorite(!item.favorite)
        AppPreferences.onFavoritesChanged()
        if (item.favorite) {
            viewModel.eventTrackingManager.trackEvent(
                AnalyticsEvent.ACTION_ADD_TO_FAVORITES,
                mapOf(AnalyticsProperty.SOURCE to "Flash_Sales_List", AnalyticsProperty.ITEM_TYPE to item.itemTypeForTrackingValue()),
            )
        }
        viewModel.favouriteWidgetRepository.updateWidget()
        viewModel.messageState.i(UiEvent(item.favorite))
    }
}
