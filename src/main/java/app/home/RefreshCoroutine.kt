package app.home

import kotlinx.coroutines.CoroutineScope
import app.events.UiEvent

/**
 * Clears the active orders.
 *
 * @see LoadDataCoroutine
 * @see RemoveOrderCoroutine
 */
class RefreshCoroutine(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.orderRepository.activeOrders.emit(UiEvent(emptyList()))
    }
}
