/*
 * Returns a suspend lambda that calls requestOrderCancellation with this DAO, orderId, inSync and
 * inCollection only when it is invoked.
 */
package app.local.dao

import app.ui.compose.requestOrderCancellation
import com.app.tgtg.model.remote.order.OrderState

internal fun OrderDaoImpl.orderStateSuspendLambda(orderId: String, inSync: OrderState, inCollection: Boolean): suspend () -> Unit = {
  requestOrderCancellation(this, orderId, inSync, inCollection)
}
