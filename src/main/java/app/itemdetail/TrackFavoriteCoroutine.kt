package app.itemdetail

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.CoroutineScope

/** Reports a flash sale added to the favourites; removals are not reported. */
class TrackFavoriteCoroutine(
    private val viewModel: ItemDetailViewModel,
    private val isFavorite: Boolean,
    private val item: SeltaRiaItem,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isFavorite) return
        viewModel.eventTrackingManager.trackEvent(
            AnalyticsEvent.ACTION_ADD_TO_FAVORITES,
            mapOf(
                AnalyticsProperty.SOURCE to "Item",
                AnalyticsProperty.ITEM_TYPE to item.itemTypeForTrackingValue(),
            ),
        )
    }
}
