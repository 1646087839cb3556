package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Confirms the referral popup: marks its notification seen and stops it showing again. */
class ProfileViewModelTask(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onDialogConfirmClick()
    }
}
