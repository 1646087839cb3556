package app.local.dao

import com.app.tgtg.model.remote.order.Order

/** The Room DAO of the local `orders` table (implemented by the generated OrderDaoImpl). */
interface OrderSyncSource {
    suspend fun insertOrder(order: Order)
    suspend fun deleteOrderById(orderId: String)
    suspend fun clearOrderState(orderId: String)
    suspend fun getActiveOrders(): List<Order?>
    suspend fun getOrderById(orderId: String): Order?
    suspend fun getOrderByInvitationId(invitationId: String): Order?
    suspend fun updateOrder(order: Order)
    suspend fun clearAllOrders()
    suspend fun saveOrder(order: Order)
}
