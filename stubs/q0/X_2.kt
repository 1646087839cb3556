package q0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object X_2 {
    @JvmField val a: Shape = RectangleShape
}
