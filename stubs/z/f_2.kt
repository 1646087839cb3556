package z

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * h turns a null easing into FastOutSlowInEasing, where tween's easing parameter does not accept
 * null.
 */
object f_2 {
    /** spring(dampingRatio, stiffness, visibilityThreshold) with its default mask. */
    @JvmStatic fun <T> g(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
        spring(
            if (defaults and 1 != 0) 1f else dampingRatio,
            if (defaults and 2 != 0) 1500f else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold,
        )

    /** tween(durationMillis, delayMillis, easing) with its default mask. */
    @JvmStatic fun <T> h(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        tween(
            if (defaults and 1 != 0) 300 else durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
