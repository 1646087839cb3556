package bottombar

import android.animation.Animator
import android.view.View

/**
 * Keeps a bottom bar clear of the system bars: the bottom ([firstInset]), left ([secondInset])
 * and right ([thirdInset]) insets it tracks, and the two animations that move its contents.
 */
class SheetController(@JvmField val bar: View) {
    @JvmField var trackFirstInset = true
    @JvmField var firstInset = 0
    @JvmField var trackSecondInset = true
    @JvmField var secondInset = 0
    @JvmField var trackThirdInset = true
    @JvmField var thirdInset = 0
    @JvmField var primaryAnimator: Animator? = null
    @JvmField var secondaryAnimator: Animator? = null

    /** Centres the bar's contents between the left and right insets. */
    fun updatePosition() {
        bar.translationX = (secondInset - thirdInset) / 2f
    }

    /** Pads the bar by the tracked insets and lays it out again. */
    fun updateLayout() {
        bar.setPadding(secondInset, bar.paddingTop, thirdInset, firstInset)
        bar.requestLayout()
    }
}
