package q0

import androidx.compose.ui.graphics.Color
import lowered.Units

/** Color's statics: f = Transparent, g = Unspecified, c = equality of two packed colors. */
object w_2 {
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val g: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun c(first: Any, second: Any): Boolean = Units.color(first) == Units.color(second)
}
