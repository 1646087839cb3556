/*
 * A coroutine body that only calls submitCharitySupportMessage on the given view model; the passed
 * continuation is ignored.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends the charity support message ([CharitySupportViewModel.submitCharitySupportMessage]). */
class SubmitMessageCoroutine(
    private val viewModel: CharitySupportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitCharitySupportMessage()
    }
}
