/*
 * Cancels an order while the view model's loading flag is raised, choosing the repository by order
 * type. Charity orders fetch a cancel state from the charity repository, and every other type
 * calls cancelOrder on the order data repository.
 */
package app.order2

import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CancelOrderCoroutine (
    private val viewModel: OrderViewModel,
    private val order: Order,
): suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OrderViewModel, order: Order, continuation: Continuation<*>?) : this(viewModel, order)

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        val state = if (order.orderType != OrderType.CHARITY) {
            viewModel.orderDataRepository.cancelOrder(order.orderId)
        } else {
            viewModel.charityRepository.fetchCancelOrderState(order.orderId)
        }
        // A null state skips handleCancelState, but loading is still reset afterwards.
        state?.let { viewModel.handleCancelState(it, order) }
        viewModel.loading.value = false
    }
}
