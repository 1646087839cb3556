package app.ui.drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** DrawScope's drawing calls as the lowered callers make them. */
object DrawScopeUtils {
    /** A rounded rectangle over the whole scope: filled with [brush], outlined in [color]. */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Color, cornerRadius: CornerRadius, brush: Brush) {
        scope.drawRoundRect(brush = brush, cornerRadius = cornerRadius)
        scope.drawRoundRect(color = color, cornerRadius = cornerRadius, style = Stroke(width = 1f))
    }
}
