/*
 * Tracks expansion of the flash sale's time banner: when expanded is true, one analytics event is
 * sent with the item's id and its tracking type.
 */
package app.itemdetail

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope

/** Reports a tap that opens the flash sale's time banner; closing it is not reported. */
class TrackBannerClickCoroutine(
    private val viewModel: ItemDetailViewModel,
    private val expanded: Boolean,
    private val item: BasicItem,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When expanded is false the block ends here, without calling the tracking manager.
        if (!expanded) return
        viewModel.eventTrackingManager.trackEvent(
            AnalyticsEvent.TEMP_ACTION_POPUPDEAL_ITEM_TIME_BANNER,
            mapOf(
                AnalyticsProperty.ITEM_ID to item.information.itemId,
                AnalyticsProperty.ITEM_TYPE to item.itemTypeForTrackingValue(),
            ),
        )
    }
}
