package app.order2

import kotlinx.coroutines.CoroutineScope

/** Loads the order [orderId] into the screen; from the collect button it also hands the order over. */
class CollectOrderCoroutine(
    private val viewModel: OrderViewModel,
    private val orderId: String,
    private val fromCollectButton: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectOrderCoroutine(orderId, fromCollectButton)
}
