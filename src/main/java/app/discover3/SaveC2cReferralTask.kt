package app.discover3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the user's answer to the referral popup ([SaveC2CReferral]) as a coroutine block. */
internal class SaveC2cReferralTask(
    private val viewModel: DiscoverViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveC2CReferral(viewModel, enabled).invoke()
    }
}
