package z

import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.Easing

/** EasingFunctionsKt's first easings, in the order the library declares them. */
object E_2 {
    @JvmField val a: Easing = Ease
    @JvmField val b: Easing = EaseOut
    @JvmField val c: Easing = EaseIn
    @JvmField val d: Easing = EaseInOut
}
