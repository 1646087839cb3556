/*
 * Animates the rotation value to 180 when the expanded state is true and to 0 otherwise,
 * suspending until it finishes.
 */
package ui.seltaria

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

suspend fun chevronRotationCoroutine(
    rotationAnimatable: Animatable<Float, AnimationVector1D>,
    expandedState: MutableState<Boolean>
) {
    rotationAnimatable.animateTo(
        targetValue = if (expandedState.value) 180f else 0f
    )
}
