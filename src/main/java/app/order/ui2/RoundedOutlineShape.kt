package app.order.ui2

import androidx.compose.ui.unit.LayoutDirection

/**
 * Layout direction is ignored, so the outline is identical in right-to-left layouts.
 */
class RoundedOutlineShape(@JvmField val radius: Float, @JvmField val strokeWidth: Float) :
    Function3<q0.U_2, androidx.compose.ui.geometry.Size, LayoutDirection, Unit> {
    override fun invoke(shapeBuilder: q0.U_2, packedSize: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirection) {
        appendRoundedRectPath(shapeBuilder, packedSize.a, radius, radius, strokeWidth)
    }
}
