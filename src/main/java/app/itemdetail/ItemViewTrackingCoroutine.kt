/*
 * Tracks the time-banner action for an item. The event carries whether the banner was expanded or
 * collapsed, the item's tracking type, and the current session id taken from the event repository.
 */
package app.itemdetail

import com.app.tgtg.model.remote.item.response.BasicItem
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty

internal suspend fun ItemDetailViewModel.ItemViewTrackingCoroutine(
    isExpanded: Boolean,
    selectedItem: BasicItem,
) {
    val p = mutableListOf(
        AnalyticsProperty.ACTION to (if (isExpanded) "expanded" else "collapsed"),
        AnalyticsProperty.ITEM_TYPE to selectedItem.itemTypeForTrackingValue(),
    )
    p += AnalyticsProperty.SESSION_ID to eventRepository2.getSessionId().toString()
    trackEvent(
        AnalyticsEvent.TEMP_ACTION_POPUPDEAL_ITEM_TIME_BANNER,
        p.toMap()
    )
}
