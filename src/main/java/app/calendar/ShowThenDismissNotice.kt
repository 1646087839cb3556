package app.calendar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun showThenDismissNotice(session: SnackbarHostState, message: String) {
    // Cancelling showSnackbar at the timeout dismisses its own snackbar.
    withTimeoutOrNull(5000L) {
        session.showSnackbar(message)
    }
}

/** [showThenDismissNotice] as a launchable block; lowered Java callers pass a null completion. */
class ShowThenDismissNotice(private val session: SnackbarHostState, private val message: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showThenDismissNotice(session, message)
}
