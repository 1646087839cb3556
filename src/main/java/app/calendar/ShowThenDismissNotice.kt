package app.calendar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.delay

suspend fun showThenDismissNotice(session: SnackbarHostState, message: String) {
    session.showSnackbar(message)
    // Starts only once showSnackbar has returned, since it suspends until dismissal.
    delay(5000L)
        session.currentSnackbarData
            ?.dismiss()
}
