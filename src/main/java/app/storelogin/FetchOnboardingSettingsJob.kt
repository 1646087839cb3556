package app.storelogin

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the store onboarding settings into the view model, for launching in its scope. */
class FetchOnboardingSettings(
    private val viewModel: StoreOnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchOnboardingSettings(viewModel)
    }
}
