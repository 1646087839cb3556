/*
 * Replays a stored Float into BorderedPlaceholderCard when the composer restarts it, with the low
 * changed bit set. Any kind other than 1 throws IllegalArgumentException.
 */
package borders

import X.V_2
import androidx.compose.runtime.Composer
import common.BorderedPlaceholderCard

/** Recomposes a composable that takes one Float; kind 1 is BorderedPlaceholderCard. */
class FloatRecompose(
    private val changed: Int,
    private val value: Float,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> BorderedPlaceholderCard(value, composer, V_2.O0(changed or 1))
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
