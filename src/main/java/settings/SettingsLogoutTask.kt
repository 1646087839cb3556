package settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Signs the user out, as a block for CoroutineLauncher. */
class SettingsLogoutTask(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logout()
    }
}
