package app.checkout

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until source.b() returns, and its exceptions reach the caller.
 */
suspend fun orderRefreshCoroutine(source: SheetState): Unit {
    source.hide()
}

/** [orderRefreshCoroutine] as a launchable block; lowered Java callers pass a null completion. */
class OrderRefreshCoroutine(private val source: SheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = orderRefreshCoroutine(source)
}
