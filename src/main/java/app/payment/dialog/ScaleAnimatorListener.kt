package app.payment.dialog

import android.animation.ValueAnimator
import android.view.View

/**
 * Scales a view uniformly with the animated value. Both kinds run identical code.
 */
class ScaleAnimatorListener
/**
 * @param kind Lambda index; both kinds scale the view the same way.
 * @param view The view whose scale follows the animated value.
 */
    (val kind: Int, val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                // animatedValue must be a Float, as from ValueAnimator.ofFloat. Any other type
                // throws ClassCastException.
                view.scaleX = valueAnimator.animatedValue as Float
                view.scaleY = valueAnimator.animatedValue as Float
                return
            }
            else -> {
                view.scaleX = valueAnimator.animatedValue as Float
                view.scaleY = valueAnimator.animatedValue as Float
                return
            }
        }
    }
}
