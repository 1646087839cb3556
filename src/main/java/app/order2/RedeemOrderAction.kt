/*
 * Redeems an invitation order through orderRepository. Only if the returned state is REDEEMED does
 * it publish the order to the flows, update the invitation source, cache it and log the collection
 * events. A failed call or any other state emits an error and clears isLoading without publishing
 * anything.
 */
package app.order2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.exceptions.OrderException
import app.local.dao.InvitationRemoteSource
import com.app.tgtg.model.remote.order.OrderState

internal suspend fun OrderViewModel.redeemOrder(orderId: String, source: String) {
    val result = orderRepository.redeemInvitation(orderId, false)
    val order = result.getOrElse { error ->
        isLoading.emit(false)
        errorFlow.emit(error)
        return
    }
    // The repository result must already be REDEEMED; any other state becomes an
    // ORDER_NOT_REDEEMABLE error.
    if (order.state != OrderState.REDEEMED) {
        errorFlow.emit(OrderException("ORDER_NOT_REDEEMABLE"))
        isLoading.emit(false)
        return
    }
    val redeemedOrder = order.copy(state = OrderState.REDEEMED)
    orderFlow.emit(redeemedOrder)
    orderState.emit(OrderState.REDEEMED)
    (invitationSource as InvitationRemoteSource)
        .updateOrderState(OrderState.REDEEMED, redeemedOrder.orderId)
    orderCache.save(redeemedOrder)
    trackEvent(
        AnalyticsEvent.OTHER_PURCHASE_COLLECTED,
        mapOf(
            AnalyticsProperty.ITEM_TYPE to redeemedOrder.orderType,
            AnalyticsProperty.COLLECTION_TYPE to collectionType(),
            AnalyticsProperty.PICKUP_WINDOW_START_SECOND to
                redeemedOrder.pickupInterval?.pickupWindowStartSecond,
            AnalyticsProperty.ORDER_ID to redeemedOrder.orderId,
            AnalyticsProperty.STATE to redeemedOrder.state,
            AnalyticsProperty.METHOD to source,
        ),
    )
    trackEvent(AnalyticsEvent.BRAZE_CORE_DELEGATION_COLLECTOR_PURCHASE_REDEEMED)
    trackEvent(AnalyticsEvent.CORE_PICKUP_COMPLETED)
    // isLoading is cleared only after every analytics call has been made.
    isLoading.emit(false)
}
