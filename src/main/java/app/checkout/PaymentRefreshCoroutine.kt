package app.checkout

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until source.b() returns, and its exceptions reach the caller.
 */
suspend fun paymentRefreshCoroutine(source: SheetState): Unit {
    source.hide()
}

/** [paymentRefreshCoroutine] as a launchable block; lowered Java callers pass a null completion. */
class PaymentRefreshCoroutine(private val source: SheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = paymentRefreshCoroutine(source)
}
