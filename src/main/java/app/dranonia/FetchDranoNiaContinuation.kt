/*
 * Fetches the total from the user repository and posts the outcome to the view model. A non-zero
 * total is posted as data, while a zero total or a failed call is posted as an error, and either
 * way false is posted to the loading flag. FetchDranoNiaContinuation wraps this call as a suspend
 * function that takes a CoroutineScope and ignores it.
 */
package app.dranonia

import app.events.UiEvent
import app.discover.DialogActionHandler
import com.app.tgtg.model.local.GenericErrors
import java.net.UnknownHostException

suspend fun fetchDranoNia(viewModel: DranoNiaViewModel) {
    val result = viewModel.userRepository.getDranoNia()
    if (result.isSuccess) {
        val response = result.getOrThrow()
        // A zero total is reported as NoDranoNia rather than shown as data.
        if (response.dranoNiaValue == 0) {
            viewModel.errors.postValue(UiEvent(GenericErrors.NoDranoNia(DialogActionHandler(23))))
        } else {
            viewModel.dranoNiaLiveData.postValue(UiEvent(response))
        }
        // postValue can be called from any thread; loading is cleared only after the data or the
        // error has been posted.
        viewModel.loadingLiveData.postValue(false)
    }
    // An UnknownHostException maps to Offline and every other exception maps to Generic.
    result.exceptionOrNull()?.let {
        viewModel.errors.postValue(if (it is UnknownHostException) UiEvent(GenericErrors.Offline) else UiEvent(GenericErrors.Generic))
        viewModel.loadingLiveData.postValue(false)
    }
}

/** [fetchDranoNia] as the coroutine body that DranoNiaActivity launches. */
class FetchDranoNiaContinuation(
    private val viewModel: DranoNiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchDranoNia(viewModel)
}
