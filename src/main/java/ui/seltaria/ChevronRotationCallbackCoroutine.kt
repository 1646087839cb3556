/*
 * Animates the rotation to 180 when expanded, else 0, then passes onRotated the expanded state as
 * read after the animation, which may have changed meanwhile.
 */
package ui.seltaria

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

suspend fun chevronRotationCallbackCoroutine(
    rotationAnimatable: Animatable<Float, AnimationVector1D>,
    expandedState: MutableState<Boolean>,
    onRotated: (Boolean) -> Unit
) {
    rotationAnimatable.animateTo(
        targetValue = if (expandedState.value) 180f else 0f
    )
    onRotated(expandedState.value)
}
