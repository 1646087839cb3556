package app.callbacks

import app.home.BannerPopup
import app.home.EventTrackerLambda
import app.popup.BriefOrderPopup
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Receives the bag recommended in place of a cancelled order ([kind] 18) and queues the order's
 * change popup with it, then refreshes that order.
 */
class CancellationCallback(
    val kind: Int,
    val activity: MainActivity,
    val orderChanges: List<BriefOrder>,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val order = orderChanges.firstOrNull() ?: return
        val recommended = result as? BasicItem
        val popupManager = activity.popupManager
        popupManager.enqueue(
            BriefOrderPopup(
                order,
                EventTrackerLambda(activity, 2),
                BannerPopup(activity, orderChanges, 0),
                false,
                recommended,
                recommended?.let { app.home.RecommendedItemClick(it, activity, 0) },
            )
        )
        popupManager.logPopupEvent("end high prio // Order change", activity.viewModel.isBusinessAccount())
        activity.viewModel.refreshOrder(order)
    }
}
