package app.api2

import app.local.dao.OrderDaoImpl
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

/**
 * Sets the state of the stored order [orderId] (or of the one received through that invitation id); [needsSync] marks a change the backend has not
 * confirmed yet. Returns the updated order, or null when it isn't stored.
 */
suspend fun OrderDaoImpl.syncOrderState(orderId: String, state: OrderState, needsSync: Boolean): Order? {
    val order = getOrderById(orderId) ?: getOrderByInvitationId(orderId) ?: return null
    val updated = order.copy(state = state, needsSync = needsSync)
    updateOrder(updated)
    return updated
}
