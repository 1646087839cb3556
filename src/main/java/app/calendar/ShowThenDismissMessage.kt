package app.calendar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun showThenDismissMessage(session: SnackbarHostState, message: String) {
    coroutineScope {
        val shown = launch { session.showSnackbar(message) }
        // Waits alongside showSnackbar, because that call suspends until dismissal.
        delay(5000L)
        shown.cancel()
    }

}

/** [showThenDismissMessage] as a launchable block; lowered Java callers pass a null completion. */
class ShowThenDismissMessage(private val session: SnackbarHostState, private val message: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showThenDismissMessage(session, message)
}
