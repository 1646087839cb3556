/*
 * Provides a horizontal divider with a preset colour and 1dp thickness. Dividers.line maps a
 * caller's default-flag bits onto ThinDivider's arguments.
 */
package app.ui.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable

private val defaultDividerColor = Color(0xFFE4E4E4)

@Composable
fun ThinDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = defaultDividerColor) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}

object Dividers {
    /** A horizontal line [thickness] dp thick, for callers passing the composer and changed/default flags. */
    @JvmStatic
    fun line(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            // Each defaults bit selects a parameter's default: 1 the modifier, 2 the thickness, 4
            // the colour. For example, defaults = 6 keeps the passed modifier but uses 1dp and the
            // preset colour. A null modifier also falls back to Modifier, and the raw Float
            // thickness is read as dp.
            ThinDivider(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (defaults and 2 != 0) 1.dp else thickness.dp,
                color = if (defaults and 4 != 0) defaultDividerColor else color,
            )
        }
}
