/*
 * Turns a modifier into a clickable one with no press indication, sending each click to an
 * ActionClickHandler built from the card actions and a chosen action index.
 */
package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.CardActions

class ClickableModifierFactory(
    private val actions: CardActions,
    private val variant: Int
) : @Composable (Modifier) -> Modifier {

    @Composable
    private fun Modifier.applyClickModifier(): Modifier {
        // Remembered so the same interaction source survives recomposition and is not replaced on
        // each pass.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            // Variant 0 keeps its own action, every other variant uses action 1
            onClick = ActionClickHandler(actions, if (variant == 0) 0 else 1)
        )
    }

    @Composable
    override fun invoke(p1: Modifier): Modifier {
        return p1.applyClickModifier()
    }
}
