/*
 * Loads an invitation order by id. From the collect button, it publishes the order as active and
 * saves it as collection-delegated. The delegation screen then stays up for two seconds. Otherwise
 * the order keeps the stored calendar event id, or 0 when no local copy exists.
 */
package app.order2

import app.analytics2.AnalyticsEvent
import app.exceptions.ApiException2
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.delay

suspend fun OrderViewModel.collectOrderCoroutine(orderId: String, fromCollectButton: Boolean) {
    isLoading.value = true
    apiRepository.getInvitationOrder(orderId).fold(
        onSuccess = { newOrder ->
            val existingOrder = localRepository.orderDao.getOrderById(newOrder.orderId)
            if (fromCollectButton) {
                _navigationFlow.value = CollectionDelegationStarted
                val brief = BriefOrder.orderToBriefOrder(userSession.currentUser().userId, newOrder)

                invitationRemoteSource.putActive(brief)
                newOrder.copy(state = OrderState.COLLECTION_DELEGATED).apply {
                    // The value returned by saveOrder, narrowed with toInt, becomes the
                    // calendarEventId.
                    calendarEventId = localRepository.saveOrder(this).toInt()
                    orderFlow.value = this
                }
                delay(2000)
                _navigationFlow.value = CollectionDelegationFinished
            } else {
                newOrder.apply {
                    calendarEventId = existingOrder?.calendarEventId ?: 0
                    orderFlow.value = this
                }
            }
            handleOrder(newOrder)
        },
        onFailure = { error ->
            if (error is ApiException2 && error.code == "UNAUTHORIZED") {
                _accessDeniedFlow.value = true
                trackEvent(AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED, null)
            } else {
                errorEvents.emit(error)
            }
        }
    )
    isLoading.value = false
}
