/*
 * Backs two callbacks with one Function1. One is a positioned listener that writes a size-derived
 * Dp into a MutableState; the other is a lazy-list builder that emits list items or a footer.
 */
package app.rewards

import app.rewards.ui.RewardsFooterItem
import app.rewards.ui.RewardsItemsContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlin.Unit

// kind 0 stores the measured height plus offset in the state; any other kind fills the lazy column.
class PositionedListener(
    val offset: Float,
    val kind: Int,
    val owner: Any?,
    val holder: Any?,
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val density = owner as Density
                val state = holder as MutableState<Any?>
                val coordinates = value as LayoutCoordinates
                // Keeps the low 32 bits of coordinates.m() (e.g. 150 from 0x0000020000000096),
                // converts them with density.J and adds offset. Here owner must be a Density and
                // holder a MutableState, or the casts throw.
                val height = density.J((coordinates.m() and 0xffffffffL).toInt()) + offset
                state.value = Dp(height)
                return Unit
            }
            else -> {
                val list = owner as List<*>?
                val itemContent = holder as Function1<*, *>
                val scope = value as LazyListScope
                // A null list emits only a RewardsFooterItem through A.p_2.p. Any non-null list,
                // even an empty one, goes to A.p_2.r with its size instead.
                if (list != null) {
                    val size = list.size
                    val content = RewardsItemsContent(offset, list, itemContent, 1)
                    A.p_2.r(scope, size, f0.b_2(true, -2136830300, content))
                } else {
                    val footer = RewardsFooterItem(offset, 2)
                    A.p_2.p(scope, f0.b_2(true, 925742719, footer))
                }
                return Unit
            }
        }
    }
}
