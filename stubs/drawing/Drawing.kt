package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope.drawCircle(color, radius, center, style) with a null style meaning a filled circle. */
object Drawing {
    @JvmStatic
    fun circle(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, defaults: Int) =
        scope.drawCircle(color, radius, center, style = style ?: Fill)
}
