/*
 * Builds an IntOffset from a Compose state and ignores the density.
 */
package app.order2

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetLambda (
    private val source: State<*>,
    private val mode: Int,
): (Density) -> IntOffset {
    override operator fun invoke(density: Density): IntOffset {
        return when (mode) {
            // Any mode other than 0 uses the value as x with y at 0, so 12.7 gives IntOffset(12,
            // 0) because toInt truncates.
            0 -> source.value as IntOffset
            else -> IntOffset((source.value as Number).toInt(), 0)
        }
    }
}
