/*
 * Reloads an order for the order screen and pushes what it finds into the view model's flows,
 * raising the loading flag first. Non-charity orders come from orderRepository: on success the
 * order is emitted, offered or delegated collections trigger acceptInvitation, a brief copy is
 * stored through putActiveOrder and the details are updated. Charity orders come from
 * charityOrderRepository, where dismissed change entries are hidden before emitting and a screen
 * analytics event is logged. Failures go to the errors flow, and loading is cleared on every path.
 */
package app.order2

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.order.UpdateNotificationType
import kotlinx.coroutines.launch
import java.util.Locale

suspend fun OrderViewModel.refreshOrderScreen(
    orderType: OrderType,
    orderId: OrderId,
) {
    loading.emit(true)
    if (orderType != OrderType.CHARITY) {
        val result = orderRepository.fetchOrder(orderId)
        result.onSuccess { order ->
            mutableOrder.emit(order)
            if (order.state == OrderState.COLLECTION_OFFERED || order.state == OrderState.COLLECTION_DELEGATED) {
                 // Launched separately so the refresh goes on without waiting for the invitation
                 // call to finish.
                 viewModelScope.launch {
                    acceptInvitation(orderId)
                 }
            }
            if (order.state == OrderState.REDEEMED) {
                // A null redeemingUserId counts as redeemed by the current user, since the elvis
                // falls back to true.
                isRedeemedByCurrentUser = order.redeemingUserId?.equals(userStateRepository.currentUserState().userId) ?: true
            }
            val briefOrder = BriefOrder.orderToBriefOrder(userStateRepository.currentUserState().userId, order)
            viewModelScope.launch {
                putActiveOrder(briefOrder)
            }
            updateOrderDetails(order)
            loading.emit(false)
        }.onFailure {
            errors.emit(it)
            loading.emit(false)
        }
    } else {
        charityOrderRepository.fetchCharityOrder(orderId).apply {
            onSuccess {
                mutableOrder.emit(it.order)
                // Changes the user already dismissed are hidden
                val dismissedChangeKeys = AppPreferences.getDismissedChangeKeys()
                // A change is hidden when its key, made of orderId, timestamp and type joined with
                // no separator, is among the dismissed keys; null changes give an empty list.
                val updatedVisibleUpdates = it.changes?.filter { change ->
                    return@filter !dismissedChangeKeys.contains("${orderId}${change.timestamp}${change.type}")
                } ?: listOf()
                mutableVisibleChanges.emit(updatedVisibleUpdates)
                // The unfiltered list, which may be null, is kept apart from the visible one.
                mutableChanges.emit(it.changes)
                updateOrderDetails(it.order)
                // Built from orderFlow and changesFlow rather than from the fetched result; the
                // inventory count falls back to 0, and the collection-instructions flag is true
                // only for a non-empty string.
                logEvent(
                    event = AnalyticsEvent.SCREEN_ORDER,
                    hashMapOf(
                        AnalyticsProperty.STATE to orderFlow.value?.state?.name?.uppercase(Locale.getDefault()),
                        AnalyticsProperty.ORDER_ID to orderFlow.value?.orderId,
                        AnalyticsProperty.ITEM_TYPE to orderFlow.value?.orderTypeMappedToItemTypeForTracking(),
                        AnalyticsProperty.CANCELLING_ENTITY to orderFlow.value?.cancellingEntity,
                        AnalyticsProperty.PAYMENT_STATE to orderFlow.value?.paymentState,
                        AnalyticsProperty.COLLECTION_TYPE to collectionType(),
                        AnalyticsProperty.DONATION_COLLECTION_INSTRUCTIONS to orderFlow.value?.itemCollectionInfo?.length?.let { it > 0 },
                        AnalyticsProperty.DONATION_INVENTORY_UPDATES to (changesFlow.value?.filter { it.type == UpdateNotificationType.INVENTORY_CHANGED }?.size ?: 0),
                        AnalyticsProperty.DONATION_COLLECTION_TIME_UPDATED to (changesFlow.value?.any { it.type == UpdateNotificationType.PICKUP_WINDOW_CHANGED }),
                        AnalyticsProperty.DONATION_CANCELLED to (changesFlow.value?.any { it.type == UpdateNotificationType.CANCELLED_BY_CHARITY || it.type == UpdateNotificationType.CANCELLED_BY_STORE }),
                        AnalyticsProperty.VERSION to "v1",
                        AnalyticsProperty.DONATION_UPDATED_STATUS to changesFlow.value?.map { chnage -> chnage.type }
                    )
                )
            }
            onFailure {
                errors.emit(it)
            }
        }
        // Runs after either outcome of the charity fetch, so the failure branch above does not
        // clear loading itself.
        loading.emit(false)
    }
}
