/*
 * Zero-argument callbacks for the order list screen, chosen by kind. Kind 0 reloads the orders.
 * Any other kind restarts the main screen on the discover tab with the task cleared.
 */
package orderlist

import app.util.MainActivityLauncher
import app.util.NavigationTab

import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity

class OrderListAction(
    private val activity: OrderListActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // An empty adapter is not cleared, so a first load only calls loadOrders;
                // otherwise the old rows go before the reload.
                if (activity.adapter.itemCount != 0) {
                    activity.clearOrders()
                }
                activity.loadOrders()
            }
            1 -> {
                MainActivityLauncher(activity).also {
                    it.setDestination(NavigationTab.DISCOVER)
                    it.clearTask = true
                }.launch()
            }
            else -> {
                MainActivityLauncher(activity).also {
                    it.setDestination(NavigationTab.DISCOVER)
                    it.clearTask = true
                }.launch()
            }
        }
    }
}
