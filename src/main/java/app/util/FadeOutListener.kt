package app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.util.Consumer

/**
 * An animator listener: [onStart] and [onEnd] (or [consumer]) get the animator, and
 * [listenerDispose] runs once the animation has ended, after the other callbacks.
 */
class FadeOutListener(
    @JvmField var onStart: Consumer<in Animator>? = null,
    @JvmField var onEnd: Consumer<in Animator>? = null,
    @JvmField var onCancel: Consumer<in Animator>? = null,
    @JvmField var listenerDispose: (() -> Unit)? = null,
) : AnimatorListenerAdapter() {

    @JvmField
    var consumer: Consumer<in Animator>? = null

    /** The lowered call with a default-argument mask over (onStart, onEnd, onCancel, listenerDispose). */
    constructor(onStart: Consumer<in Animator>?, onEnd: Consumer<in Animator>?, defaults: Int) : this(
        if (defaults and 1 != 0) null else onStart,
        if (defaults and 2 != 0) null else onEnd,
        null,
        null,
    )

    override fun onAnimationStart(animation: Animator) {
        onStart?.accept(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        onCancel?.accept(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.accept(animation)
        consumer?.accept(animation)
        listenerDispose?.invoke()
    }
}
