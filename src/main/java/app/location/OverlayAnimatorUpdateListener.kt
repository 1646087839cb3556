/*
 * The listener ignores the animation passed to the callback and always reads the animator it was
 * built with. Every branch writes that value as a Float and redraws the overlay; targets 0 and 1
 * only differ from the others in not setting the active flag. The target constants share the
 * values used by MultiModeAnimatorListener.
 */
package app.location

import android.animation.ValueAnimator
import com.app.tgtg.activities.locationpicker.LocationPickerOverlay

/**
 * Writes the animated float value of [animator] to the [LocationPickerOverlay] and redraws it;
 * targets 2 and above also mark the overlay animation as active.
 */
class OverlayAnimatorUpdateListener(
    private val overlay: LocationPickerOverlay,
    private val animator: ValueAnimator,
    private val target: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (target) {
            TARGET_SEPARATION -> {
                overlay.animatedValue = animator.animatedValue as Float
                overlay.invalidate()
            }
            TARGET_RADIUS -> {
                overlay.animatedValue = animator.animatedValue as Float
                overlay.invalidate()
            }
            TARGET_PINS -> {
                overlay.animatedValue = animator.animatedValue as Float
                overlay.isAnimationActive = true
                overlay.invalidate()
            }
            else -> {
                overlay.animatedValue = animator.animatedValue as Float
                overlay.isAnimationActive = true
                overlay.invalidate()
            }
        }
    }

    private companion object {
        const val TARGET_SEPARATION = 0
        const val TARGET_RADIUS = 1
        const val TARGET_PINS = 2
    }
}
