package app.ui.feedback

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun delayedFlagSetter(
    onComplete: () -> Unit,
    visibilityState: MutableState<Boolean>
) {
    visibilityState.value = true
    // The flag is set before the 500 ms wait, and onComplete runs only after it; cancelling during
    // the delay skips onComplete.
    delay(500L)
    onComplete()
}
