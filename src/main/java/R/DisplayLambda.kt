/*
 * Composable lambda that forwards its eight captured values and the invoking Composer to Z2.K_2.n.
 * On each call the changed flags get their lowest bit set and pass through X.V_2.O0, and the
 * second invoke argument is cast to Number but not used.
 */
package R

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.runtime.Composer

class DisplayLambda(
    @JvmField val offsetProvider: r_2,
    @JvmField val isStartHandle: Boolean,
    @JvmField val direction: ResolvedTextDirection,
    @JvmField val handlesCrossed: Boolean,
    @JvmField val size: Long,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val updatedChanged = X.V_2.O0(changed or 1)
        Z2.K_2.n(offsetProvider, isStartHandle, direction, handlesCrossed, size, modifier, composer, updatedChanged, defaults)
        return Unit
    }
}
