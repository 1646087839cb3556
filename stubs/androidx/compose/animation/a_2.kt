package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/**
 * A null spec also takes the default spring, and no finishedListener can be given.
 */
object a_2 {
    /** animateContentSize's "no size yet" marker: IntSize(Int.MIN_VALUE, Int.MIN_VALUE), packed. */
    @JvmField val a: Long = (Int.MIN_VALUE.toLong() shl 32) or (Int.MIN_VALUE.toLong() and 0xFFFFFFFFL)

    /** Modifier.animateContentSize(animationSpec, finishedListener) with its default mask. */
    @JvmStatic fun a(modifier: Modifier, animationSpec: FiniteAnimationSpec<IntSize>?, defaults: Int): Modifier =
        modifier.animateContentSize(
            if (defaults and 1 != 0 || animationSpec == null) spring(stiffness = 400f, visibilityThreshold = IntSize.VisibilityThreshold) else animationSpec,
        )
}
