package app.calendar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun showThenDismissNotice(session: SnackbarHostState, message: String) {
    session.showSnackbar(message)
    // Starts only once showSnackbar has returned, since it suspends until dismissal.
    delay(5000L)
        session.currentSnackbarData
            ?.dismiss()
}

/** [showThenDismissNotice] as a launchable block; lowered Java callers pass a null completion. */
class ShowThenDismissNotice(private val session: SnackbarHostState, private val message: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showThenDismissNotice(session, message)
}
