/*
 * Returns a suspend lambda that stores the orders through this InvitationDaoImpl only when it is
 * invoked.
 */
package app.local.dao

import app.ui.item.storeItemsSuspend
import com.app.tgtg.model.remote.order.Order

internal fun InvitationDaoImpl.orderListSuspendLambda(orders: List<Order>): suspend () -> Unit = {
  storeItemsSuspend(this, orders)
}
