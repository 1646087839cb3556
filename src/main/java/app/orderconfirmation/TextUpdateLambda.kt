/*
 * A text-change callback that stores the new text in textState, with a leading "+" when mode is 1,
 * and resets updater to 0 on every call.
 */
package app.orderconfirmation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class TextUpdateLambda(private val textState: MutableState<String>, private val updater: MutableIntState, private val mode: Int) : Function1<String, Unit> {

    override fun invoke(newText: String) {
        when (mode) {
            0 -> {
                textState.value = newText
                updater.intValue = 0
            }
            // For example, "44" is stored as "+44".
            1 -> { // prefix with "+"
                textState.value = "+$newText"
                updater.intValue = 0
            }
            else -> {
                textState.value = newText
                updater.intValue = 0
            }
        }
    }
}
