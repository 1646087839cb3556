/*
 * Places a popup using only the anchor's coordinates, ignoring the anchor bounds, window size,
 * layout direction and content size it is given. The height state and the float reference are read
 * on every call, so later writes to them move the popup the next time a position is requested.
 */
package app.compose.lambdas

import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection

/**
 * Positions the popup at the anchor's root position, shifted down by half the stored height plus [offsetX].
 */
class AnchoredPositionProvider(
    @JvmField val anchorCoordinates: LayoutCoordinates,
    @JvmField val containerHeightState: MutableFloatState,
    @JvmField val offsetX: Ref.FloatRef
) : g1.z_2 {
    override fun a(
        anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        val anchorCoordinates2 = anchorCoordinates
        val x = p0.c_2.d(anchorCoordinates2.N(0L)).toInt()
        val y = p0.c_2.e(anchorCoordinates2.N(0L)).toInt()
        // The float is truncated before halving: 101.7 becomes 101, then 50.
        val yOffset = containerHeightState.floatValue.toInt() / 2 + y
        return UiHelpers.intOffset(x, yOffset + offsetX.element.toInt())
    }
}
