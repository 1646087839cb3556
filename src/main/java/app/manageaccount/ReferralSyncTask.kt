package app.manageaccount

import kotlinx.coroutines.CoroutineScope

/** The sync after signing out, as a launched block: refreshes the session and clears the cached state. */
fun ReferralSyncCoroutine(viewModel: ManageAccountViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend (CoroutineScope) -> Unit =
    { ReferralSyncCoroutine(viewModel).sync() }
