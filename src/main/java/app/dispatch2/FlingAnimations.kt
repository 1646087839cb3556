/*
 * Runs the closing phases of a snapping fling against a ScrollScope and reports what is left.
 * animateDecay lets the current velocity decay and stops once the target offset is reached.
 * animateToTarget animates toward a target with a spec and stops at cancelOffset. Both public
 * functions wrap a suspend block and invoke it with the given continuation, returning its result
 * or the suspension marker. Both share consume, which scrolls each frame's delta, reports it
 * through onStep and cancels when the scroll does not take the full delta. FlingResult carries the
 * distance not yet scrolled and the animation state for a following phase.
 */
package app.dispatch2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.math.abs

typealias FlingProgress = (Float) -> Unit
typealias FlingContinuation = Continuation<Any?>

/** What a snapping fling left: the offset still to scroll and the animation's last state. */
class FlingResult(val remainingOffset: Float, val state: AnimationState<Float, AnimationVector1D>)

/** The approach steps of a snapping fling, called with an explicit continuation. */
object FlingAnimations {
    @JvmStatic
    fun animateDecay(
        scope: ScrollScope,
        targetOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onStep: FlingProgress,
        continuation: FlingContinuation
    ): Any? {
        val block: suspend () -> Any? = { scope.decay(targetOffset, state, spec, onStep) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Any?>) -> Any?).invoke(continuation)
    }

    @JvmStatic
    fun animateToTarget(
        scope: ScrollScope,
        targetOffset: Float,
        cancelOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: AnimationSpec<Float>,
        onStep: FlingProgress,
        continuation: FlingContinuation
    ): Any? {
        val block: suspend () -> Any? = { scope.toTarget(targetOffset, cancelOffset, state, spec, onStep) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Any?>) -> Any?).invoke(continuation)
    }

    private fun ScrollScope.consume(scope: AnimationScope<Float, AnimationVector1D>, delta: Float, onStep: FlingProgress) {
        val consumed = scrollBy(delta)
        onStep(consumed)
        // More than half a pixel left unconsumed means the scroll stopped taking movement, so the
        // animation is cancelled instead of running on.
        if (abs(delta - consumed) > 0.5f) scope.cancelAnimation()
    }

    // Keeps value from passing target in target's direction. Target 100 turns 120 into 100, target
    // -100 turns -130 into -100, and target 0 always gives 0.
    private fun coerceTo(value: Float, target: Float): Float =
        if (target == 0f) 0f else if (target > 0) value.coerceAtMost(target) else value.coerceAtLeast(target)

    private suspend fun ScrollScope.decay(
        targetOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onStep: FlingProgress
    ): FlingResult {
        var previous = 0f
        state.animateDecay(spec, sequentialAnimation = state.velocity != 0f) {
            // On the frame that reaches or passes the target, only the distance up to the target
            // is scrolled. For example, previous 80, value 112 and target 100 scroll 20.
            if (abs(value) >= abs(targetOffset)) {
                val last = coerceTo(value, targetOffset)
                consume(this, last - previous, onStep)
                cancelAnimation()
                previous = last
            } else {
                consume(this, value - previous, onStep)
                previous = value
            }
        }
        return FlingResult(targetOffset - previous, state)
    }

    private suspend fun ScrollScope.toTarget(
        targetOffset: Float,
        cancelOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: AnimationSpec<Float>,
        onStep: FlingProgress
    ): FlingResult {
        var consumedSoFar = 0f
        state.animateTo(targetOffset, spec, sequentialAnimation = state.velocity != 0f) {
            val current = coerceTo(value, cancelOffset)
            consume(this, current - consumedSoFar, onStep)
            consumedSoFar = current
            if (abs(value) >= abs(cancelOffset)) cancelAnimation()
        }
        return FlingResult(cancelOffset - consumedSoFar, state)
    }
}
