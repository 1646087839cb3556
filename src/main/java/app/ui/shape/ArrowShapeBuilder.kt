package app.ui.shape

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

/**
 * Outline of a popup card with an arrow on its top edge: the arrow is [arrowHeight] high and [arrowWidth]
 * wide, centred at [arrowX] (kept clear of the rounded corners), and the card below it has corners of [cornerRadius].
 */
class ArrowShapeBuilder(
    @JvmField val arrowHeight: Ref.FloatRef,
    @JvmField val cornerRadius: Ref.FloatRef,
    @JvmField val arrowX: Float,
    @JvmField val arrowWidth: Ref.FloatRef,
    @JvmField val kind: Int,
) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        val top = arrowHeight.element
        val radius = cornerRadius.element
        val half = arrowWidth.element / 2
        val low = radius + half
        val high = size.width - radius - half
        val centre = if (high < low) size.width / 2 else arrowX.coerceIn(low, high)
        path.addRoundRect(RoundRect(0f, top, size.width, size.height, CornerRadius(radius, radius)))
        path.moveTo(centre - half, top)
        path.lineTo(centre, 0f)
        path.lineTo(centre + half, top)
        path.close()
    }
}
