package p0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

private fun corner(packed: Long) = CornerRadius(a_2.b(packed), a_2.c(packed))

/** RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft) with packed corner radii. */
fun e_2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
    RoundRect(left, top, right, bottom, corner(topLeft), corner(topRight), corner(bottomRight), corner(bottomLeft))
