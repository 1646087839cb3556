/*
 * Builds an outline by appending a rounded-rectangle path to the given Path, with radius passed
 * twice and strokeWidth last; the layout direction is ignored.
 */
package app.order.ui2

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Path

class RoundedOutlineShape(@JvmField val radius: Float, @JvmField val strokeWidth: Float) :
    Function3<Path, androidx.compose.ui.geometry.Size, LayoutDirection, Unit> {
    override fun invoke(shapeBuilder: Path, packedSize: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirection) {
        appendRoundedRectPath(shapeBuilder, packedSize.a, radius, radius, strokeWidth)
    }
}
