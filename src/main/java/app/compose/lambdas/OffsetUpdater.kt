package app.compose.lambdas

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableFloatState

/**
 * Stores the measured width and height of the positioned layout into the two float states.
 */
class OffsetUpdater(
    @JvmField val widthState: MutableFloatState,
    @JvmField val heightState: MutableFloatState,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * High 32 bits go to the first state and low 32 bits to the second. For example, a packed
     * 300×80 stores 300f and 80f.
     */
    override fun invoke(it: Any?): Any? {
        val coordinates = it as LayoutCoordinates
        widthState.i((coordinates.m() shr 32).toInt().toFloat())
        heightState.i((0xFFFFFFFFL and coordinates.m()).toInt().toFloat())
        return Unit
    }
}
