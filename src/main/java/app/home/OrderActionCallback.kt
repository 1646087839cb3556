/*
 * Acts on the order held by a collection-time popup, chosen by mode. Mode 0 makes that order the
 * view model's current order. It then either sends its invitation back and logs this, or reloads
 * the order's data on the IO dispatcher. In both cases it launches charity scheduling for the
 * order and prepares the collection-time popup. Any other mode just opens the order details as a
 * magic bag order.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.popup.CollectionTimeChangedPopup
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderActionCallback(
    val activity: MainActivity,
    val holder: CollectionTimeChangedPopup,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val bagOrder: BriefOrder = holder.briefOrder
                // This is assigned synchronously, ahead of every launch in this branch.
                activity.mainViewModel().currentOrder = bagOrder
                val invitationId: String? = bagOrder.invitationId
                if (invitationId != null) {
                    // Invited order: send the invitation back and report it
                    val mainViewModel: MainViewModel = activity.mainViewModel()
                    // This is launched without a dispatcher, so it runs in the view model scope's
                    // own context, and the tracking call below does not wait for it.
                    mainViewModel.viewModelScope.launch(
                        block = SendInvitationCoroutine(mainViewModel, invitationId, null)
                    )
                    activity.mainViewModel()
                        .trackEvent(
                            AnalyticsEvent.ACTION_SEND_INVITATION_BACK,
                            mapOf(AnalyticsProperty.ORDER_ID to bagOrder.orderId)
                        )
                } else {
                    val viewModel: MainViewModel = activity.mainViewModel()
                    val orderId = bagOrder.orderId
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = LoadDataCoroutine(viewModel, orderId, null)
                    )
                }
                val mainViewModel: MainViewModel = activity.mainViewModel()
                // Wraps the single order in a mutable list, e.g. [bagOrder], the form the charity
                // continuation takes.
                val listOf: ArrayList<BriefOrder> = arrayListOf(bagOrder)
                mainViewModel.viewModelScope.launch(
                    block = CharityScheduleContinuation(listOf, mainViewModel, null)
                )
                // Runs right after the launches without waiting for them, and throws if the
                // activity's binding is null.
                activity.collectionTimePopup.prepare(activity.binding!!)
            }

            else -> {
                activity.navigator.showOrderDetails(
                    holder.briefOrder.orderId,
                    orderType = OrderType.MAGICBAG
                )
            }
        }
    }
}
