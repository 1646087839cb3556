package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCorners {
    @JvmStatic fun roundedCornerShape(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
