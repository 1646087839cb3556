/*
 * Holds one order screen's state as flows: the loaded order, the loading and cancel-allowed flags,
 * the selected order state and a stream of errors. Loading, cancelling and rating run in
 * viewModelScope through extension functions that write these flows. errorMessages and closeScreen
 * derive screen reactions from the error stream.
 */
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
import com.app.tgtg.model.remote.order.OrderRatingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.exceptions.OrderException
import com.app.tgtg.R

class OrderViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
    val daoBriefOrder: InvitationRemoteSource,
    val apiService: TgtgApi
) : ViewModel() {
    /**
     * Renamed on the JVM because its getter would otherwise clash with getOrderId(). It unwraps
     * the OrderId stored under ORDERID.
     */
    @get:JvmName("orderIdOrNull")
    val orderId: String?
        get() = savedStateHandle.get<OrderId>("ORDERID")?.value

    /**
     * Null until loadOrder succeeds. closeScreen reads it to tell a failed first load from a later
     * failure.
     */
    val cancelRequests = MutableStateFlow<Order?>(null)
    val cancelRequestsFlow = cancelRequests.asStateFlow()

    /**
     * There is no replay or buffer, so emit suspends until every current collector takes the
     * error. An error emitted with no collector is dropped.
     */
    val errorEvents = MutableSharedFlow<Throwable>()
    val errorEventsFlow = errorEvents.asSharedFlow()

    /**
     * Starts true, so the screen shows loading before the first fetch finishes.
     */
    val loadingState = MutableStateFlow(true)
    val loadingStateFlow = loadingState.asStateFlow()

    val selectedOrderState = MutableStateFlow<OrderState?>(null)
    val selectedOrderFlow = selectedOrderState.asStateFlow()

    val canCancelState = MutableStateFlow(true)
    val canCancelFlow = canCancelState.asStateFlow()

    /**
     * Only reloads the order in a new coroutine. runCancelOrder calls it after each non-null
     * reply.
     */
    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            loadOrder(orderId)
        }
    }

    fun getOrderId(): String? = orderId

    /** The state of the order shown, as the details read it. */
    val uiState: StateFlow<OrderState?> get() = selectedOrderFlow

    val isLoading: StateFlow<Boolean> get() = loadingStateFlow

    /**
     * Both aliases return the manager given to the constructor.
     */
    val eventTracker: EventTrackingManager get() = eventTrackingManager
    val tracker: EventTrackingManager get() = eventTrackingManager

    /** A failed request as the text resource the screen shows for it. */
    val errorMessages: Flow<Int> = errorEventsFlow.map { error ->
        when ((error as? OrderException)?.code) {
            "CANCEL_FAILED_DEADLINE_EXCEEDED" -> R.string.order_view_cancel_deadline_exceeded
            "CANCEL_FAILED_ALREADY_CANCELLED" -> R.string.order_already_aborted
            else -> R.string.key_error_genric
        }
    }

    /** Fires when a request fails before any order was loaded: there is nothing to show. */
    val closeScreen: Flow<Unit> = errorEventsFlow.filter { cancelRequests.value == null }.map { }

    /** Cancels the loaded order, when there is one and cancelling is still allowed. */
    fun confirmCancellation() {
        val order = cancelRequests.value ?: return
        // resetFlag sets this false, after which calls return without cancelling.
        if (!canCancelState.value) return
        viewModelScope.launch { runCancelOrder(order) }
    }

    fun submitRating(orderId: OrderId, orderRating: OrderRatingItem) {
        viewModelScope.launch {
            // This resolves to the internal String overload, since the member taking OrderId
            // cannot accept a String. Any failure becomes an error event.
            runCatching { submitRating(orderId.value, orderRating) }.onFailure { errorEvents.emit(it) }
        }
    }
}
