package moneysaved

import app.events.UiEvent
import app.userstate.AppPreferences
import com.app.tgtg.model.local.GenericErrors
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope

/** Fetches what the user saved; the total is kept with the cached user impact. */
suspend fun fetchMoneySaved(viewModel: MoneySavedViewModel) {
    val result = viewModel.userRepository.getMoneySaved()
    result.onSuccess { response ->
        AppPreferences.saveUserImpact(AppPreferences.getUserImpact().copy(moneySaved = response.moneySaved))
        viewModel.moneySavedLiveData.postValue(UiEvent(response))
    }
    result.onFailure {
        viewModel.errors.postValue(UiEvent(if (it is UnknownHostException) GenericErrors.Offline else GenericErrors.Generic))
    }
    viewModel.loadingLiveData.postValue(false)
}

/** [fetchMoneySaved] as the coroutine body that MoneySavedActivity launches. */
class FetchMoneySavedContinuation(
    private val viewModel: MoneySavedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchMoneySaved(viewModel)
}
