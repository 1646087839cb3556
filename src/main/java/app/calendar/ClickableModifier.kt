/*
 * Turns a Modifier into a clickable one with no press indication, and each click runs a
 * ToggleAction built from onClick, state and a variant number. A fresh MutableInteractionSource is
 * created only when the remembered slot is still Composer.Empty, and replaceable groups are ended
 * around the clickable call. The three branches differ only in the variant passed to ToggleAction.
 */
package app.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.ComposerGroups
import app.layout.BoxLayout

/**
 * Modifier factory that makes the modifier clickable without an indication. A click runs a
 * [ToggleAction] created for [variant] with [onClick] and [state].
 */
class ClickableModifier(
    val onClick: () -> Unit,
    val state: MutableState<Any?>,
    val variant: Int,
) : Function3<Modifier, Composer, Int, Modifier> {

    /**
     * The changed bitmask is ignored, so the result depends only on modifier, composer and the
     * constructor values.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = compose(modifier, composer)

    /**
     * Variants 0 and 1 are passed on as given; any other value, for example 5 or -1, takes the
     * last branch and reaches ToggleAction as 2.
     */
    private fun compose(composed: Modifier, composer: Composer): Modifier = when (variant) {
        0 -> {
            val remembered = ComposerGroups.startGroupsAndGetRemembered(composer, 1587470550, 989922041)
            // Reuses the interaction source kept in the slot across recompositions; a new one is
            // made only when the slot reads Composer.Empty.
            val interactionSource =
                (if (remembered === Composer.Empty) BoxLayout.rememberNewInteractionSource(composer) else remembered) as MutableInteractionSource
            // Composer group starts and ends must stay balanced, so moving or dropping either end
            // call breaks the group structure.
            composer.endReplaceableGroup()
            val result = composed.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ToggleAction(
                    onClick,
                    state,
                    0
                )
            )
            composer.endReplaceableGroup()
            result
        }

        1 -> {
            val remembered = ComposerGroups.startGroupsAndGetRemembered(composer, 1587470550, 989922041)
            val interactionSource =
                (if (remembered === Composer.Empty) BoxLayout.rememberNewInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceableGroup()
            val result = composed.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ToggleAction(
                    onClick,
                    state,
                    1
                )
            )
            composer.endReplaceableGroup()
            result
        }

        else -> {
            val remembered = ComposerGroups.startGroupsAndGetRemembered(composer, 1587470550, 989922041)
            val interactionSource =
                (if (remembered === Composer.Empty) BoxLayout.rememberNewInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceableGroup()
            val result = composed.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ToggleAction(
                    onClick,
                    state,
                    2
                )
            )
            composer.endReplaceableGroup()
            result
        }
    }
}
