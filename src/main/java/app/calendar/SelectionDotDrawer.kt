package app.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.AppColors
import theme.Dimens

/**
 * DrawScope block for the day-cell selection indicator: a filled circle centered on the canvas,
 * drawn in one of two colors depending on [selected].
 */
class SelectionDotDrawer(
    val selected: Boolean,
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val dotColor = if (selected) AppColors.active else AppColors.inactive
        // The radius is converted with this scope's density.
        val dotRadius = with(drawScope) { Dimens.dotRadius.toPx() }
        // These are the full width and height, and halving them at the call centers the dot.
        val cx = drawScope.size.width
        val cy = drawScope.size.height
        drawScope.drawCircle(color = dotColor, radius = dotRadius, center = Offset(cx / 2, cy / 2))
    }
}
