package app.dispatch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

internal class ArrowRotateJob(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val expandedState: MutableState<Boolean>,
) {
    /**
     * Rotates the arrow to 180 degrees when expanded and back to 0 when collapsed.
     */
    suspend fun run() {
        animatable.animateTo(if (expandedState.value) 180f else 0f)
    }

    /** Rotates the arrow for the given state: 180 degrees when [expanded], else back to 0. */
    suspend fun animateTo(expanded: Boolean) {
        animatable.animateTo(if (expanded) 180f else 0f)
    }
}
