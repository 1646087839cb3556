/*
 * Toggles an item's favourite state as a function reference whose receiver is
 * BrowseBucketActivity. The argument may be a BasicItem or an id matched against the current
 * bucket's items. Only after the repository call succeeds is the local item flipped, the
 * preferences and the widget told, an addition tracked, and the new state passed to messageState.
 */
package app.discover.browsebuckets

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import app.events.UiEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.userstate.AppPreferences

class FavoriteToggleReference(
    browseBucketActivity: Any?,
) :
    FunctionReferenceImpl(1, browseBucketActivity, BrowseBucketActivity::class.java, "changeFavorite", "changeFavorite(Lcom/app/obnedor/model/remote/item/response/BasicItem;)V", 0), (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        // Any other value, an id with no match, or a missing bucket returns without a request.
        val item = p1 as? BasicItem ?: (receiver as BrowseBucketActivity).bucket?.items?.firstOrNull { it.information.itemId == p1 } ?: return
        val viewModel = (receiver as BrowseBucketActivity).viewModel

        viewModel.viewModelScope.launch {
            val itemResponse = viewModel.itemRepository.toggleFavorite(item, null)
            if (itemResponse.isSuccess) {
                item.changeFavorite(!item.favorite)
                AppPreferences.onFavoritesChanged()

                // The check runs after the flip, so true means the item was just added; removals
                // are not tracked.
                if (item.favorite) {
                    val source: Pair<AnalyticsProperty, Any?> = AnalyticsProperty.SOURCE to "Discover_Bucket"
                    val itemTypeForTrackingValue = item.itemTypeForTrackingValue()
                    viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_ADD_TO_FAVORITES, mapOf(source, AnalyticsProperty.ITEM_TYPE to itemTypeForTrackingValue))
                }

                viewModel.favouriteWidgetRepository.updateWidget()
                viewModel.messageState.i(UiEvent(item.favorite))
            }
        }
    }
}
