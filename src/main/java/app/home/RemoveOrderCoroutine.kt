package app.home

import com.app.tgtg.model.remote.brief.BriefOrder
import kotlinx.coroutines.CoroutineScope
import app.events.UiEvent

/**
 * Wrapper class for processing the removal of an order from the active orders
 *
 * @see LoadDataCoroutine
 * @see RefreshCoroutine
 */
class RemoveOrderCoroutine(
    private val viewModel: HomeViewModel,
    val order: BriefOrder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activeOrders = viewModel.orderRepository.activeOrders
        val orders = activeOrders.value.content.toMutableList()
        orders.remove(order)
        activeOrders.emit(UiEvent(orders))
    }
}
