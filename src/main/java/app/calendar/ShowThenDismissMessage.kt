package app.calendar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun showThenDismissMessage(session: SnackbarHostState, message: String) {
    session.showSnackbar(message)
    // Waits only after showSnackbar returns, because that call suspends until dismissal.
    delay(5000L)
        session.currentSnackbarData
            ?.dismiss()

}

/** [showThenDismissMessage] as a launchable block; lowered Java callers pass a null completion. */
class ShowThenDismissMessage(private val session: SnackbarHostState, private val message: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showThenDismissMessage(session, message)
}
