/*
 * Traces a closed outline clockwise through top-left, top-right, bottom-right and bottom-left
 * corner arcs of radius cornerRadius. A cubic curve on the right edge and on the left edge is
 * centred pointerBottomOffset above p0.f_2.b(size). The RectF in path.b is created only if missing
 * and is reset before each arcTo, so one object serves all four corners.
 */
package app.order.ui2

import android.graphics.RectF
import q0.a
import q0.b
import androidx.compose.ui.graphics.Path

// Rounded rectangle with a curved notch on each side, pointerBottomOffset above the bottom edge
fun Path.roundedRectanglePath(size: Long, cornerRadius: Float, pointerSize: Float, pointerBottomOffset: Float) {
    val diameter = 2 * cornerRadius
    val path = this as q0.j_2
    if (path.b == null) {
        path.b = RectF()
    }
    path.b!!.set(0.0f, 0.0f, diameter, diameter)
    val androidPath = path.a
    // With forceMoveTo false, arcTo joins each arc to the current point instead of starting a new
    // contour, so the outline stays one shape.
    androidPath.arcTo(path.b!!, 180.0f, 90.0f, false)
    path.b(p0.f_2.d(size) - diameter, 0.0f)
    val topRightLeft = p0.f_2.d(size) - diameter
    val topRightRight = p0.f_2.d(size)
    if (path.b == null) {
        path.b = RectF()
    }
    path.b!!.set(topRightLeft, 0.0f, topRightRight, diameter)
    androidPath.arcTo(path.b!!, -90.0f, 90.0f, false)
    val rightStart = X.V_2.h(p0.f_2.d(size), p0.f_2.b(size) - pointerBottomOffset - pointerSize)
    val rightTipX = p0.f_2.d(size)
    val controlInset = 1.5f * pointerSize
    // With p0.f_2.d(size) 200, p0.f_2.b(size) 100, pointerSize 10 and pointerBottomOffset 20, the
    // curve runs from (200, 70) through control (185, 80) to (200, 90). This pulls the edge toward
    // x 185, a distance of 1.5 times pointerSize.
    val rightTip = X.V_2.h(rightTipX - controlInset, p0.f_2.b(size) - pointerBottomOffset)
    val rightEnd = X.V_2.h(p0.f_2.d(size), p0.f_2.b(size) - pointerBottomOffset + pointerSize)
    path.b(p0.c_2.d(rightStart), p0.c_2.e(rightStart))
    path.a.cubicTo(p0.c_2.d(rightStart), p0.c_2.e(rightStart), p0.c_2.d(rightTip), p0.c_2.e(rightTip), p0.c_2.d(rightEnd), p0.c_2.e(rightEnd))
    path.b(p0.f_2.d(size), p0.f_2.b(size) - diameter)
    val bottomRightLeft = p0.f_2.d(size) - diameter
    val bottomRightTop = p0.f_2.b(size) - diameter
    val bottomRightRight = p0.f_2.d(size)
    val bottomRightBottom = p0.f_2.b(size)
    if (path.b == null) {
        path.b = RectF()
    }
    path.b!!.set(bottomRightLeft, bottomRightTop, bottomRightRight, bottomRightBottom)
    androidPath.arcTo(path.b!!, 0.0f, 90.0f, false)
    path.b(diameter + 0.0f, p0.f_2.b(size))
    val bottomLeftTop = p0.f_2.b(size) - diameter
    val bottomLeftBottom = p0.f_2.b(size)
    if (path.b == null) {
        path.b = RectF()
    }
    path.b!!.set(0.0f, bottomLeftTop, diameter, bottomLeftBottom)
    androidPath.arcTo(path.b!!, 90.0f, 90.0f, false)
    val leftStart = X.V_2.h(0.0f, p0.f_2.b(size) - pointerBottomOffset - pointerSize)
    val leftTip = X.V_2.h(controlInset + 0.0f, p0.f_2.b(size) - pointerBottomOffset)
    val leftEnd = X.V_2.h(0.0f, p0.f_2.b(size) - pointerBottomOffset + pointerSize)
    // The left curve runs from its lower point up to its upper point because the clockwise
    // traversal climbs the left edge.
    path.b(p0.c_2.d(leftEnd), p0.c_2.e(leftEnd))
    path.a.cubicTo(p0.c_2.d(leftEnd), p0.c_2.e(leftEnd), p0.c_2.d(leftTip), p0.c_2.e(leftTip), p0.c_2.d(leftStart), p0.c_2.e(leftStart))
    path.b(0.0f, 0.0f + diameter)
    androidPath.close()
}
