package app.ui.charity

import androidx.compose.runtime.MutableState

/**
 * A click handler bound to its arguments when the content is composed; [kind] says how they are
 * used: 0 confirms a selection with the given callback, 13 opens (runs the callback), 14 dismisses
 * a change notice with the change itself, 16 reveals the reward behind a state.
 */
class DeferredAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (first as (Any?) -> Unit).invoke(second)
            13 -> (second as () -> Unit).invoke()
            14 -> (first as (Any?) -> Unit).invoke(second)
            16 -> (second as? MutableState<Boolean>)?.value = true
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
