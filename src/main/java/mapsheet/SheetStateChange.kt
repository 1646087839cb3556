package mapsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Keeps the map sheet's latest resting state (expanded or not) in [state]; while [interactive] is
 * false the sheet is locked and the state stays as it is.
 */
class SheetStateChange(private val state: State<Any?>, private val interactive: Boolean) : (Any?) -> Unit {
    override fun invoke(newState: Any?) {
        if (interactive) (state as MutableState<Any?>).value = newState
    }
}
