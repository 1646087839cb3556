package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawLine(color, start, end, strokeWidth, cap); the defaults mask's bit 16 leaves the cap at Butt. */
object DrawScopes {
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, defaults: Int) =
        scope.drawLine(
            color, start, end, strokeWidth,
            cap = if (defaults and 16 != 0) StrokeCap.Butt else when (cap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            }
        )
}
