package app.checkout2

import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The latest outcome of creating the order as state; emitting sends a new outcome to every listener. */
class OrderStateFlow(
    private val outcomes: MutableSharedFlow<CreateOrderResponse.CreateOrderState>,
    private val latest: StateFlow<CreateOrderResponse.CreateOrderState?>,
) : StateFlow<CreateOrderResponse.CreateOrderState?> by latest {
    suspend fun emit(state: CreateOrderResponse.CreateOrderState) = outcomes.emit(state)
}
