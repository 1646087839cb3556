/*
 * Marks a set of order changes as dismissed in shared preferences, then calls cancelOrderFor with
 * the current order id and the order type held in the saved state handle.
 */
package app.order2

import app.userstate.AppPreferences
import com.app.tgtg.model.remote.order.Changes
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.coroutines.CoroutineScope

class DismissChangesCoroutine (
    private val viewModel: OrderViewModel,
    private val changes: Changes,
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // With no order id, nothing is saved or cancelled.
        val orderId = viewModel.orderId() ?: return
        val dismissedChanges = AppPreferences.dismissedOrderChanges()
        // Each entry is the order id, timestamp and type joined with no separator; existing
        // entries A and B become "A,B," followed by the new entry.
        val newDismissedChanges = if (dismissedChanges.isNotEmpty()) {
            "${dismissedChanges.joinToString(",")},${orderId}${changes.timestamp}${changes.type}"
        } else {
            "${orderId}${changes.timestamp}${changes.type}"
        }

        val sharedPreferences = AppPreferences.preferences()
        // apply writes asynchronously, so the cancel call below does not wait for the disk write.
        sharedPreferences.edit().putString(AppPreferences.keyPrefix() + "_dismissedOrderChanges", newDismissedChanges)
            .apply()

        viewModel.cancelOrderFor(orderId, viewModel.savedStateHandle.get<OrderType>("orderType"))
    }
}
