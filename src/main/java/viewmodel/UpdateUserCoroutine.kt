package viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the edited user. On success the saved user is shown; on failure the error is reported.
 * Either way [onResult] learns whether the save went through.
 */
class UpdateUserCoroutine(
    private val viewModel: AccountDetailsViewModel,
    private val onResult: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.userRepository.updateUser()
        result.onSuccess { viewModel.userLiveData().postValue(viewModel.userRepository.editableUser()) }
        result.onFailure { viewModel.errorEvent.postValue(it) }
        onResult(result.isSuccess)
    }
}
