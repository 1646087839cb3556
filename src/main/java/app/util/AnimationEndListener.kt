package app.util

import android.view.animation.Animation

/** An animation listener made of optional callbacks for the start, end and repeat of the animation. */
class AnimationEndListener(
    private val onStart: ((Animation) -> Unit)? = null,
    private val onEnd: ((Animation) -> Unit)? = null,
    private val onRepeat: ((Animation) -> Unit)? = null,
) : Animation.AnimationListener {

    /** The lowered call with a default-argument mask: bit 1 drops [onStart], bit 2 [onEnd], bit 4 [onRepeat]. */
    constructor(onStart: ((Animation) -> Unit)?, onEnd: ((Animation) -> Unit)?, defaults: Int) : this(
        if (defaults and 1 != 0) null else onStart,
        if (defaults and 2 != 0) null else onEnd,
        null,
    )

    constructor(onAnimationEnd: (Animation) -> Unit) : this(null, onAnimationEnd, null)

    override fun onAnimationStart(animation: Animation) {
        onStart?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
        onRepeat?.invoke(animation)
    }
}
