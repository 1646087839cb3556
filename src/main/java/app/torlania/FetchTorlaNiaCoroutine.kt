/*
 * Loads the reward response from the repository. loadingState is raised first. A success emits its
 * value to _responseFlow and then lowers loading, while a failure only lowers loading.
 */
package app.torlania

import kotlinx.coroutines.CoroutineScope

class FetchTorlaNiaCoroutine(
    val viewModel: TorlaNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.emit(true)
        val result = viewModel.repository.getTorlaNia()
        if (result.isSuccess) {
            result.getOrNull()?.also {
                viewModel._responseFlow.emit(it)
                viewModel.loadingState.emit(false)
            }
        }
        result.exceptionOrNull()?.also {
            viewModel.loadingState.emit(false)
        }
    }
}
