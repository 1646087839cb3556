/*
 * Loads the invitation tied to an order and publishes it into invitationState, with isLoading set
 * for the whole call. A failed load is emitted on errors and ends the call early. An accepted
 * invitation also marks the current order as delegated, saves it and exposes it.
 */
package app.order2

import app.local.dao.OrderDaoImpl
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.invitation.InvitationState
import com.app.tgtg.model.remote.order.OrderState

suspend fun OrderViewModel.acceptInvitationCoroutine2(orderId: String) {
    isLoading.value = true

    val result = repository.getInvitationByOrder(orderId)
    val invitation = result.getOrElse {
        errors.emit(it)
        isLoading.value = false
        return
    }
    // When orderFlow holds no order, the null-safe chain skips the save and the update.
    if (invitation.state == InvitationState.ACCEPTED) {
        orderHolder.orderFlow.value?.copy(state = OrderState.COLLECTION_DELEGATED)?.let {
            (orderDataSource.dao as OrderDaoImpl).saveOrder(it)
            updatedOrder.value = it
        }
    }
    // Keeps the other fields of the existing response and replaces only the invitation, starting
    // from a default response when none exists yet.
    invitationState.value = (invitationState.value ?: InvitationFromDeeplinkResponse()).copy(invitation = invitation)
    isLoading.value = false
}
