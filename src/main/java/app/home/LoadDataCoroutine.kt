/*
 * Loads repository data for key and hands it, wrapped in a UiEvent, to the view model's
 * navigationEvents.
 */
package app.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.events.UiEvent

class LoadDataCoroutine(
    private val viewModel: HomeViewModel,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val liveData = viewModel.navigationEvents
            liveData.i(UiEvent(viewModel.orderRepository.load(key)))
        } catch (cause: Throwable) {
            // Rethrowing lets the surrounding coroutine still be cancelled cooperatively.
            if (cause is CancellationException) throw cause
            // other failures are dropped
        }
    }
}
