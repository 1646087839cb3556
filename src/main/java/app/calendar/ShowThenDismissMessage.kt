package app.calendar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.delay

suspend fun showThenDismissMessage(session: SnackbarHostState, message: String) {
    session.showSnackbar(message)
    // Waits only after showSnackbar returns, because that call suspends until dismissal.
    delay(5000L)
        session.currentSnackbarData
            ?.dismiss()

}
