/*
 * Loads an order through the local repository and, on success, publishes the order and its state
 * to the view model's flows, caches it and logs the collection analytics. It can also raise the
 * loyalty card's stamp count by the pending order's quantity. isLoading is set true first and set
 * false on both the success and failure paths, and failures go to errorFlow.
 */
package app.order2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.userstate.AppPreferences
import androidx.lifecycle.viewModelScope
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun OrderViewModel.collectOrder(
    orderId: String,
    forceRefresh: Boolean,
    source: String,
) {
    isLoading.emit(true)
    val result = localOrderRepository.fetchOrder(orderId, forceRefresh, null)
    result.fold(
        onSuccess = { order ->
            orderFlow.emit(order)
            orderState.emit(order.state)
            isLoading.emit(false)
            orderCache.save(order)
            trackEvent(
                AnalyticsEvent.OTHER_PURCHASE_COLLECTED,
                mapOf(
                    AnalyticsProperty.ITEM_TYPE to order.orderType,
                    AnalyticsProperty.COLLECTION_TYPE to collectionType(),
                    AnalyticsProperty.PICKUP_WINDOW_START_SECOND to
                        order.pickupInterval?.pickupWindowStartSecond,
                    AnalyticsProperty.ORDER_ID to order.orderId,
                    AnalyticsProperty.STATE to order.state,
                    AnalyticsProperty.METHOD to source,
                ),
            )
            trackEvent(AnalyticsEvent.CORE_PICKUP_COMPLETED)
            if (userRepository.user.mobileUserLoyaltyCard != null &&
                !AppPreferences.isLoyaltyHidden() &&
                userRepository.stamps <= 8
            ) {
                // Stamps are capped at 9
                val stamps =
                    min(
                        userRepository.stamps + (pendingOrder.value?.quantity ?: 0),
                        9,
                    )
                // Example: 7 stamps plus a pending quantity of 3 gives min(10, 9) = 9. The
                // stampsUpdated flag means the card is written only on the first successful
                // collect, so a refresh does not add the quantity again.
                if (!stampsUpdated) {
                    userRepository.user.mobileUserLoyaltyCard?.loyaltyStamps = stamps
                    stampsUpdated = true
                }
                // A second false is emitted 2200 ms later in its own coroutine, and this function
                // does not wait for it.
                viewModelScope.launch { delay(2200); isLoading.emit(false) }
            }
        },
        onFailure = { error -> isLoading.emit(false); errorFlow.emit(error) },
    )
}
