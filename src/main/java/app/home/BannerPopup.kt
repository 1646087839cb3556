/*
 * Routes a change popup's tap: when there is at least one order, it dismisses the main screen's
 * current popup and then opens either the first order (kind 0) or the whole order list.
 */
package app.home

import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderType

/** A change popup's action: [kind] 0 opens the first changed order and drops the popup. */
class BannerPopup(
    val activity: MainActivity,
    val orders: List<BriefOrder>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // With an empty list nothing happens, and the popup is not dismissed either.
        val order = orders.firstOrNull() ?: return
        val binding = activity.binding
        // The popup is dismissed only while the activity still has a binding.
        if (binding != null) activity.popupManager.onPopupDismissed(binding)
        if (kind == 0) {
            // An order that has no type opens as a MAGICBAG order.
            activity.navigator.openOrder(order.orderId, orderType = order.orderType ?: OrderType.MAGICBAG)
        } else {
            activity.navigator.openOrderList()
        }
    }
}
