package state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/** A row's semantics from a state flag; kind 11 reports the flag as the row's selected state. */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind == 11) receiver.selected = state.value
    }
}
