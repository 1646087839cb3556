/*
 * Loads the me page once as a coroutine body. On success it stores the user impact in
 * AppPreferences and clears the loading flag. On failure it posts an Offline error for
 * UnknownHostException and a Generic error otherwise, and then clears the flag as well.
 */
package app.referral2

import app.events.UiEvent
import com.app.tgtg.model.local.GenericErrors
import java.net.UnknownHostException
import app.userstate.AppPreferences

class UserImpactLoader(
    private val viewModel: ReferralViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The loader as the coroutine body that a screen launches. */
    constructor(viewModel: ReferralViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        viewModel.userRepository.getMePage().let { result ->
            if (result.isSuccess) {
                // getOrThrow is reached only after isSuccess has been checked. postValue lets this
                // run off the main thread.
                AppPreferences.saveUserImpact(result.getOrThrow().userImpactResponse)
                viewModel.mutableCountryName.postValue(false)
            }
            result.exceptionOrNull()?.let { error ->
                val kind = if (error is UnknownHostException) {
                    GenericErrors.Offline
                } else {
                    GenericErrors.Generic
                }
                viewModel.pendingLiveData.postValue(UiEvent(kind))
                viewModel.mutableCountryName.postValue(false)
            }
        }
    }
}
