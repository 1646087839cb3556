package app.login

import app.login.model.LoginType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Logs in with a Google or Facebook account's token, as a block for CoroutineLauncher. */
class ThirdPartyLoginCoroutine(
    private val viewModel: TermsAccessViewModel,
    private val type: LoginType,
    private val socialToken: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginType = type
        viewModel.thirdPartyLoginCoroutine(type, socialToken)
    }
}
