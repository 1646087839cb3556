package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Signs up with the terms screen's email and country, as a block for CoroutineLauncher. */
class EmailSignUpCoroutine(
    private val viewModel: TermsAccessViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emailSignUpCoroutine()
    }
}
