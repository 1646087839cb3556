package app.order2

import androidx.compose.runtime.MutableState
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.Order

/** The order screen's accept of the invitation it was opened with (kind 7); the order then shows as the pickup. */
class ItemChangedCallback(
    private val activity: SurpriseBagOrderActivity,
    private val pickupState: MutableState<Order?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.acceptInvitation()
        pickupState.value = activity.viewModel.orderFlow.value
    }
}
