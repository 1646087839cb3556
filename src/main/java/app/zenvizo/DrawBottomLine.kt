/*
 * Draw callback that strokes one divider-coloured line across the full width of the drawing area.
 */
package app.zenvizo

import drawing.DrawScope
import drawing.DrawScopes
import geometry.Sizes
import runtime.ComposeUtils
import theme.AppColors

// Draws a horizontal line just below the bottom edge
object DrawBottomLine : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val strokeWidth = drawScope.toPx(2f)
        val height = Sizes.height(drawScope.size())
        // y is the height plus 4 dp. With a density of 2 and an area 100 px tall, the line sits at
        // y = 108 px and is 4 px thick.
        val y = drawScope.toPx(4f) + height
        DrawScopes.drawLine(
            drawScope,
            AppColors.divider,
            ComposeUtils.offset(0.0f, y),
            ComposeUtils.offset(Sizes.width(drawScope.size()), y),
            strokeWidth,
            0,
            496
        )
    }
}
