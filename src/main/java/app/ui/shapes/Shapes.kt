package app.ui.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shapes {
    /** A rectangle whose corners are rounded by [cornerRadius] dp. */
    @JvmStatic
    fun rounded(cornerRadius: Float): Shape = RoundedCornerShape(cornerRadius.dp)
}
