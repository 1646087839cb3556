package app.storelogin

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches the user's store page URL and posts it to the onboarding screen ([fetchMyStoreUrl]). */
class FetchMyStoreUrl(
    private val viewModel: StoreOnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchMyStoreUrl(viewModel)
    }
}
