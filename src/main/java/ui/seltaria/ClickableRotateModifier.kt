/*
 * Returns a composable Modifier extension that makes an element clickable with no visual
 * indication, using a ClickableRotateLambda built from these arguments as the click handler.
 */
package ui.seltaria

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * The returned lambda calls remember, so it must run during composition, where the interaction
 * source persists across recompositions.
 */
fun ClickableRotateModifier(
    rotation: Float,
    expandedState: MutableState<Boolean>,
    scope: CoroutineScope,
    rotationAnimatable: Animatable<Float, AnimationVector1D>,
    onClick: (isExpanded: Boolean) -> Unit
): @Composable Modifier.() -> Modifier = {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = ClickableRotateLambda(
            rotation,
            expandedState,
            scope,
            rotationAnimatable,
            onClick
        )
    )
}
