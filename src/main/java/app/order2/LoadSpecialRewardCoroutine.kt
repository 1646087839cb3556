package app.order2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the special reward the order screen was opened for ([loadSpecialReward]), as a coroutine body. */
class LoadSpecialReward(
    private val viewModel: OrderViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSpecialReward()
}
