package y

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import lowered.Units

/** animateColorAsState(targetValue, animationSpec, label) in its lowered form. */
object m0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(targetValue: Any, animationSpec: AnimationSpec<Color>?, label: String, composer: Composer, changed: Int, defaults: Int): State<Color> {
        val target = Color(Units.color(targetValue).toULong())
        // No finished listener is taken, so nothing can run when the animation ends, unlike
        // animateColorAsState, which accepts one.
        val block: @Composable () -> State<Color> = {
            animateColorAsState(target, if (defaults and 2 != 0 || animationSpec == null) spring() else animationSpec, label)
        }
        return (block as Function2<Composer, Int, State<Color>>).invoke(composer, changed)
    }
}
