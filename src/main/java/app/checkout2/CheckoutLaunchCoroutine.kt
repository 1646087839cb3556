package app.checkout2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks the address form of [viewModel] to check and send what was entered; lowered Java callers pass a null completion. */
class CheckoutLaunchCoroutine(private val viewModel: CheckoutViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitRequests.emit(Unit)
}
