package app.torlania

import kotlinx.coroutines.CoroutineScope

class FetchTorlaNiaV1Coroutine(
    val viewModel: TorlaNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same steps as the current fetch, using fetchSeenList and v1Flow. A failure only lowers
     * loading.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.emit(true)
        val result = viewModel.repository.fetchSeenStatus()
        if (result.isSuccess) {
            result.getOrNull()?.also {
                viewModel.v1Flow.emit(it)
                viewModel.loadingState.emit(false)
            }
        }
        result.exceptionOrNull()?.also {
            viewModel.loadingState.emit(false)
        }
    }
}
