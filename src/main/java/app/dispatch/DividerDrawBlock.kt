/*
 * Draws a 2dp divider line across the full width of the draw area, past its bottom edge, as a
 * reusable DrawScope lambda.
 */
package app.dispatch

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import theme.AppColors

internal object DividerDrawBlock : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val strokeWidth = 2.dp.toPx()
            val height = size.height
            // y is measured from the top, so adding the height moves the line past the bottom;
            // e.g. a 100px-tall area at density 2 gives y = 8 + 100 = 108px.
            val y = 4.dp.toPx() + height

            // Solid line across the full width, 4dp below the bottom edge
            drawLine(
                color = AppColors.divider,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokeWidth,
            )
        }
    }
}
