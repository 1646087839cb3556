package animspec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/** tween(durationMillis, delayMillis, easing) with its default mask. */
object AnimationSpecs {
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        z.f_2.h(durationMillis, delayMillis, easing, defaults)
}
