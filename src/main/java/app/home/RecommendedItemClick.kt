/*
 * Responds to a click on a recommended item by opening its details when the item is not null, and
 * tracks the click event either way.
 */
package app.home

import app.analytics2.AnalyticsEvent
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.response.BasicItem

class RecommendedItemClick(
    val item: BasicItem?,
    val activity: MainActivity,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            // Mode 0 and every other value run identical steps, so mode has no effect on the
            // result here.
            0 -> {
                if (item != null) {
                    activity.navigator.openItemDetails(item)
                }
                activity.mainViewModel().trackEvent(
                    AnalyticsEvent.ACTION_CLICK_RECOMMENDED_ITEM, null,
                )
            }

            else -> {
                if (item != null) {
                    activity.navigator.openItemDetails(item)
                }
                activity.mainViewModel().trackEvent(
                    AnalyticsEvent.ACTION_CLICK_RECOMMENDED_ITEM, null,
                )
            }
        }
    }
}
