package utils

import android.animation.Animator

/** An animator listener that runs [onStart] and [onEnd] when set; a cancelled animation also ends. */
class AnimationListener : Animator.AnimatorListener {
    var onStart: (() -> Unit)? = null
    var onEnd: (() -> Unit)? = null

    /** The same end action as [onEnd], under the name some callers use. */
    var onAnimationEnd: (() -> Unit)?
        get() = onEnd
        set(value) {
            onEnd = value
        }

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
