package animatorlisteners

import android.animation.ValueAnimator
import app.discover3.DiscoverFragment

/** Follows an animated value; kind 6: the Discover header's scroll offset while the verify-email banner leaves. */
class ValueUpdateListener(
    private val fragment: DiscoverFragment,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val offset = animation.animatedValue as Int
        fragment.scrollOffset = offset
        fragment.binding?.headerLayout?.minimumHeight = offset
    }
}
