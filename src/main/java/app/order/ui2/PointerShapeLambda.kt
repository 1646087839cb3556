/*
 * Builds a speech-bubble outline into the given Path: a rectangle with the same corner radius on
 * all four corners, plus a three-point pointer whose base sits on one edge, with the side chosen
 * by classId. Sizes are read from the FloatRef fields on each invoke, so later changes to their
 * element values change the next shape. offsetPx is fixed at construction.
 */
package app.order.ui2

import kotlin.jvm.internal.Ref
import q0.a
import q0.b
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

// classId 0 draws the pointer above the bubble, any other value below it
class PointerShapeLambda(
    val pointerHeightPx: Ref.FloatRef,
    val cornerRadiusPx: Ref.FloatRef,
    val offsetPx: Float,
    val pointerWidthPx: Ref.FloatRef,
    val classId: Int
) : Function3<Path, androidx.compose.ui.geometry.Size, LayoutDirection, Unit> {

    override fun invoke(shapeScope: Path, size: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirection) {
        when (classId) {
            0 -> {
                val rect = N8.m_2.b(X.V_2.h(0.0f, pointerHeightPx.element + 0.0f), X.V_2.h(p0.f_2.d(size.a), p0.f_2.b(size.a)))
                val radius = cornerRadiusPx.element
                val cornerRadius = X.V_2.a(radius, radius)
                val corner = X.V_2.a(p0.a_2.b(cornerRadius), p0.a_2.c(cornerRadius))
                app.outlined.ComposerHelpers.addRoundRect(shapeScope, p0.e_2(rect.a, rect.b, rect.c, rect.d, corner, corner, corner, corner))
                val startX = pointerWidthPx.element + offsetPx
                val top = 0f
                val startY = pointerHeightPx.element + top
                // The Path must be a q0.j_2, or the cast throws ClassCastException. With
                // pointerWidthPx 20, offsetPx 10 and pointerHeightPx 8, the points are (30, 8),
                // (20, 0) and (10, 8), so the tip sits at y 0, above the rectangle that starts at
                // y 8.
                val path = shapeScope as q0.j_2
                path.a.moveTo(startX, startY)
                path.b(pointerWidthPx.element / 2 + offsetPx, 0.0f)
                path.b(offsetPx, top + pointerHeightPx.element)
            }
            else -> {
                val topLeft = X.V_2.h(0.0f, 0.0f)
                val width = p0.f_2.d(size.a)
                val packedSize = size.a
                val rect = N8.m_2.b(topLeft, X.V_2.h(width, p0.f_2.b(packedSize) - pointerHeightPx.element))
                val radius = cornerRadiusPx.element
                val cornerRadius = X.V_2.a(radius, radius)
                val corner = X.V_2.a(p0.a_2.b(cornerRadius), p0.a_2.c(cornerRadius))
                app.outlined.ComposerHelpers.addRoundRect(shapeScope, p0.e_2(rect.a, rect.b, rect.c, rect.d, corner, corner, corner, corner))
                val startX = pointerWidthPx.element + offsetPx
                // Mirror of the first case: with p0.f_2.b(size.a) = 100 and the same values, the
                // points are (30, 92), (20, 100) and (10, 92), and the rectangle stops at 92.
                val startY = p0.f_2.b(packedSize) - pointerHeightPx.element
                val path = shapeScope as q0.j_2
                path.a.moveTo(startX, startY)
                path.b(pointerWidthPx.element / 2 + offsetPx, p0.f_2.b(packedSize))
                path.b(offsetPx, p0.f_2.b(packedSize) - pointerHeightPx.element)
            }
        }
    }
}
