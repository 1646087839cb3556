/*
 * Marks the current order active, saves and republishes it, then runs handleOrder; returns at once
 * when no order is loaded.
 */
package app.order2

import com.app.tgtg.model.remote.order.OrderState

suspend fun OrderViewModel.reactivateOrder() {
    val reactivatedOrder = orderState.value?.copy(state = OrderState.ACTIVE) ?: return
    localRepository.orderDao.saveOrder(reactivatedOrder)
    orderFlow.value = reactivatedOrder
    handleOrder(reactivatedOrder)
    reactivating.value = true
    isLoading.value = false
}
