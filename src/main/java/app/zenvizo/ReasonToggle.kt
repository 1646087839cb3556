/*
 * Single-argument callback that writes into one MutableState, with kind choosing how. 0 stores a
 * TextFieldValue, 1 and 3 toggle a reason in the list the state holds, and 2 or any other kind
 * stores a String.
 */
package app.zenvizo

import com.app.tgtg.model.local.RatingReasonsV2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ReasonToggle(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> state.value = p1 as TextFieldValue
            1 -> toggleReason(p1 as RatingReasonsV2)
            2 -> state.value = p1 as String
            3 -> toggleReason(p1 as RatingReasonsV2)
            else -> state.value = p1 as String
        }
    }

    // Removes the reason when it is already selected, appends it otherwise
    fun toggleReason(reason: RatingReasonsV2) {
        // For [A, B], toggling A leaves [B] and toggling C gives [A, B, C]. filter drops every
        // copy of an equal reason. A state that does not hold a List throws ClassCastException.
        val list = state.value as List<*>
        state.value = if (list.contains(reason)) {
            list.filter { it != reason }
        } else {
            (state.value as Collection<*>) + reason
        }
    }
}
