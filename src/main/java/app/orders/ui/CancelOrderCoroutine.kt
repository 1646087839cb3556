/*
 * Cancels an order through the repository and turns the server's reply into view-model updates.
 * Every non-null reply reloads the order, refusals become error events, and success marks the
 * order cancelled locally and records two analytics events. The loading flag is set around the
 * whole exchange.
 */
package app.orders.ui

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.exceptions.OrderException
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

internal suspend fun OrderViewModel.runCancelOrder(order: Order) {
    loadingState.value = true
    val state = orderRepository.cancelOrder(order.orderId)
    when (state) {
        CancelOrderState.CANCEL_DEADLINE_EXCEEDED -> {
            // cancelOrder only launches a reload through loadOrder in its own coroutine, so the
            // reload may still be running when loading is set false below.
            cancelOrder(order.orderId)
            errorEvents.emit(OrderException("CANCEL_FAILED_DEADLINE_EXCEEDED"))
        }
        CancelOrderState.ALREADY_CANCELLED -> {
            cancelOrder(order.orderId)
            errorEvents.emit(OrderException("CANCEL_FAILED_ALREADY_CANCELLED"))
        }
        CancelOrderState.SUCCESS -> {
            cancelOrder(order.orderId)
            // The shown state and the stored brief copy are both set to CANCELLED, so they agree
            // without waiting for the reload.
            selectedOrderState.value = OrderState.CANCELLED
            daoBriefOrder.updateState(OrderState.CANCELLED, order.orderId)
            eventTrackingManager.trackEvent(
                AnalyticsEvent.OTHER_PURCHASE_CANCELLED,
                hashMapOf(
                    AnalyticsProperty.ITEM_ID to order.itemId,
                    AnalyticsProperty.STORE_ID to order.storeId,
                    AnalyticsProperty.ITEM_TYPE to order.orderTypeMappedToItemTypeForTracking()
                )
            )
            eventTrackingManager.trackEvent(
                AnalyticsEvent.CORE_PURCHASE_CANCELLED,
                hashMapOf(
                    AnalyticsProperty.STORE_NAME to order.storeNameAndBranch,
                    AnalyticsProperty.ITEM_ID to order.itemId
                )
            )
        }
        // No state returned: only the loading state is reset
        null -> Unit
        else -> {
            // Unlike the other branches, the error is emitted before the reload is launched. The
            // emit suspends until every collector of errorEvents has taken it.
            errorEvents.emit(Exception("OrderId is null"))
            cancelOrder(order.orderId)
        }
    }
    loadingState.value = false
}
