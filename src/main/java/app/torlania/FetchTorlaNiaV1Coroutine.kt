package app.torlania

import kotlinx.coroutines.CoroutineScope

class FetchTorlaNiaV1Coroutine(
    val viewModel: TorlaNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same steps as the current fetch, using getTorlaNiaV1 and v1Flow. A failure only lowers
     * loading.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.emit(true)
        val result = viewModel.repository.getTorlaNiaV1()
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
