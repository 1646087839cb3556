package drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope.drawPath(path, color, style = style) with the color as its packed value. */
object DrawingOps {
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, defaults: Int) =
        scope.drawPath(path, Color(color.toULong()), style = style ?: Fill)
}
