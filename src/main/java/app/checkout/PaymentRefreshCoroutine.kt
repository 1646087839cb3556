package app.checkout

import U.A2_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until source.b() returns, and its exceptions reach the caller.
 */
suspend fun paymentRefreshCoroutine(source: A2_2): Unit {
    source.hide()
}

/** [paymentRefreshCoroutine] as a launchable block; lowered Java callers pass a null completion. */
class PaymentRefreshCoroutine(private val source: A2_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = paymentRefreshCoroutine(source)
}
