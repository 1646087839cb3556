package app.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Shows the state after one second, passes the label on, and hides it again ten seconds later.
 */
class VisibilityTimer(private val onShow: (String) -> Unit, private val label: String, private val visible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    /** The suspend-lambda form: [completion] is the caller's continuation, unused until launched. */
    constructor(onShow: (String) -> Unit, label: String, visible: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(onShow, label, visible)

    override suspend fun invoke(scope: CoroutineScope) {
        // Visible from one to eleven seconds after start; cancellation during either delay skips
        // the remaining steps.
        delay(1000L)
        visible.value = true
        onShow(label)
        delay(10000L)
        visible.value = false
    }
}
