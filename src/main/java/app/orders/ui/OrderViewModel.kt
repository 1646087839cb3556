package app.orders.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTrackingManager
import app.api.ApiService as TgtgApi
import app.local.dao.InvitationRemoteSource
import app.order.OrderRepository
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OrderViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
    val daoBriefOrder: InvitationRemoteSource,
    val apiService: TgtgApi
) : ViewModel() {
    /**
     * Read from saved state on each access; null when there is no ORDERID entry.
     */
    val orderId: String?
        get() = savedStateHandle.get<OrderId>("ORDERID")?.value

    val cancelRequests = MutableStateFlow<Order?>(null)
    val cancelRequestsFlow = cancelRequests.asStateFlow()

    /**
     * With no replay or buffer, emit waits for current collectors, and an event emitted with none
     * collecting is lost.
     */
    val errorEvents = MutableSharedFlow<Throwable>()
    val errorEventsFlow = errorEvents.asSharedFlow()

    /**
     * Starts true so the screen shows loading before the first fetch.
     */
    val loadingState = MutableStateFlow(true)
    val loadingStateFlow = loadingState.asStateFlow()

    val selectedOrderState = MutableStateFlow<OrderState?>(null)
    val selectedOrderFlow = selectedOrderState.asStateFlow()

    val canCancelState = MutableStateFlow(true)
    val canCancelFlow = canCancelState.asStateFlow()

    /**
     * Each call launches its own reload, so overlapping calls can finish in any order.
     */
    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            loadOrder(orderId)
        }
    }
}
