package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import lowered.Units

object a_2 {
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) with its default mask. */
    @JvmStatic fun j(modifier: Modifier, elevationDp: Any, shape: Shape?, clip: Boolean, ambientColor: Any, spotColor: Any, defaults: Int): Modifier {
        val elevation = Units.dp(elevationDp)
        // A null shape also gives RectangleShape, a case the public shadow never sees because its
        // shape cannot be null.
        val s = if (defaults and 2 != 0 || shape == null) RectangleShape else shape
        val c = if (defaults and 4 != 0) elevation > 0f else clip
        val ambient = if (defaults and 8 != 0) DefaultShadowColor else Color(Units.color(ambientColor).toULong())
        val spot = if (defaults and 16 != 0) DefaultShadowColor else Color(Units.color(spotColor).toULong())
        return modifier.shadow(Dp(elevation), s, c, ambient, spot)
    }
}
