package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the countries to sign up in, as a block for CoroutineLauncher. */
class LoadCountryJob(
    private val viewModel: TermsAccessViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCountries()
    }
}
