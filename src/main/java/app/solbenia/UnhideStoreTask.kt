package app.solbenia

import com.app.tgtg.model.remote.solbenia.request.UnlockHiddenStoreRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Unlocks the hidden store behind [code], then reloads the list; a failure goes to the error event. */
class UnhideStoreTask(
    private val viewModel: SolbeNiaViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.bucketsRepository.unlockHiddenStore(UnlockHiddenStoreRequest(code))
        val error = result.exceptionOrNull()
        if (error == null) viewModel.refreshSolbeNia() else viewModel.errorEvent.value = error
    }
}
