package animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** AnimationStateKt.AnimationState(initialValue, initialVelocity) with the other arguments left to their defaults. */
object AnimationStates {
    @JvmStatic
    fun create(initialValue: Float, initialVelocity: Float, defaultsMask: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue = initialValue, initialVelocity = initialVelocity)
}
