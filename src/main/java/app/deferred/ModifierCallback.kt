/*
 * Wraps a color and a kind into a one-argument function. Kinds 0 and 1 pass the color and the cast
 * argument to v5.b and eb.b, kind 2 draws onto a DrawScope, and any other kind ignores the
 * argument and returns the color.
 */
package app.deferred

import android.graphics.DashPathEffect
import bo.app.v5
import bo.app.eb
import bo.app.gb
import drawing.DrawingOps
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.StrokeStyle
import geometry.SizeOps
import graphics.DashEffect

class ModifierCallback(@JvmField val color: Long, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> return v5.b(color, p1 as gb)
            1 -> return eb.b(color, p1 as v5)
            2 -> {
                // Dashed line across the drawing area, 2 units wide
                val scope = p1 as DrawScope
                DrawingOps.drawPath(
                    scope,
                    androidx.compose.ui.graphics.a_2.h().apply {
                        // The line ends at the canvas's bottom-right corner; the dash pattern is
                        // 15 on and 15 off with zero phase.
                        lineTo(SizeOps.width(scope.canvasSize()), SizeOps.height(scope.canvasSize()))
                    },
                    color,
                    StrokeStyle(
                        scope.dpToPx(2f), 0f, 0, 0, DashEffect(
                            DashPathEffect(floatArrayOf(15f, 15f), 0f)
                        ), 14
                    ), 52
                )
                return Unit
            }
        }
        return color
    }
}
