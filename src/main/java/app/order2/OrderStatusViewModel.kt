/*
 * Watches a charity order until it reaches a final state. On creation it reads the order id from
 * the saved state and starts polling the repository. A redeemed or cancelled order is tracked as
 * an analytics event and published through orderState, while any other state waits and polls
 * again. A missing id or a failed fetch instead emits true on events, which the screen can
 * observe.
 */
package app.order2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.CharityOrderRepository
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OrderStatusViewModel(
    private val charityRepository: CharityOrderRepository,
    val savedStateHandle: SavedStateHandle,
    private val eventTrackingManager: EventTrackingManager
) : ViewModel() {

    private val mutableOrderState = MutableStateFlow(OrderState.UNKNOWN)
    /**
     * Emits true only when the id is missing or a fetch returns no order.
     */
    private val mutableEvents = MutableSharedFlow<Boolean>()

    val events = mutableEvents.asSharedFlow()
    val orderState: StateFlow<OrderState> = mutableOrderState

    init {
        viewModelScope.launch {
            val id = savedStateHandle.get<String>("orderId")
            pollOrderState(id)
        }
    }

    // Polls every 5 seconds until the order is redeemed or cancelled.
    suspend fun pollOrderState(orderId: String?) {
        // Without an id there is nothing to poll, so the failure event fires at once.
        if (orderId == null) {
            mutableEvents.emit(true)
            return
        }
        charityRepository.fetchCharityOrder(orderId).getOrNull()?.let { order ->
            if (order.order.state == OrderState.REDEEMED || order.order.state == OrderState.CANCELLED) {
                val pickupWindowStartSecond = order.order.pickupInterval?.pickupWindowStartSecond

                eventTrackingManager.track(
                    AnalyticsEvent.OTHER_PURCHASE_COLLECTED,
                    mapOf(
                        AnalyticsProperty.ITEM_TYPE to order.order.orderType,
                        AnalyticsProperty.PICKUP_WINDOW_START_SECOND to pickupWindowStartSecond,
                        AnalyticsProperty.ORDER_ID to order.order.orderId,
                    )
                )

                mutableOrderState.value = order.order.state
            } else {
                // Each retry recurses after the delay and runs in viewModelScope, so polling stops
                // when the view model is cleared.
                delay(5000)
                pollOrderState(orderId)
            }
        } ?: mutableEvents.emit(true)
    }
}
