package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the pickup countdown of order [orderId] on the main screen's banner has ended: the
 * active orders are fetched afresh, so the banner shows the order's new state.
 */
class SaveScheduleContinuation(
    private val viewModel: MainViewModel,
    private val orderId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.orderRepository.refreshOrders(orderId, null, true)
    }
}
