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

/** Launched when an order leaves the list: shows the removal, then runs [onComplete] half a second later. */
class DelayedFlagSetter(
    private val onComplete: () -> Unit,
    private val visibilityState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayedFlagSetter(onComplete, visibilityState)
}
