/*
 * Wraps the given modifier so a click runs a LambdaDispatcher built from the shared visibility
 * state and a dispatch code taken from mode, with no press indication drawn.
 */
package app.flashsale.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ClickableModifierFactory(private val visibleState: MutableState<Boolean>, private val mode: Int) {
    @Composable
    fun composedModifier(modifier: Modifier): Modifier {
        // Remembered, so one source is reused across recompositions rather than a new one being
        // created on each call.
        val interactionSource = remember { MutableInteractionSource() }
        // Clickable without ripple; any mode other than 0 or 1 dispatches as mode 2
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = when (mode) {
                0 -> LambdaDispatcher(visibleState, 0)
                1 -> LambdaDispatcher(visibleState, 1)
                else -> LambdaDispatcher(visibleState, 2)
            }
        )
    }
}
