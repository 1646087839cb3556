package app.startup

import app.login.TermsAccessViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The login screen's start: a sign-in left from an earlier visit is dropped. */
class StartupCoroutine(
    private val viewModel: TermsAccessViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetLogin()
    }
}
