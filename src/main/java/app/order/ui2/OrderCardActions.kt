/*
 * Adapts a set of order values into a column-scoped composable: each call either skips the group
 * or renders OrderDetails with every stored field, and the instance keeps no state beyond what it
 * was built with.
 */
package app.order.ui2

import com.app.tgtg.model.remote.order.Order
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState

class OrderCardActions(
    @JvmField val order: Order,
    @JvmField val accentColor: Boolean,
    @JvmField val isActive: Boolean?,
    @JvmField val onClick: Long?,
    @JvmField val selected: () -> Unit,
    @JvmField val accentGradient: () -> Unit,
    @JvmField val background: () -> Unit,
    @JvmField val gradientEnd: () -> Unit,
    @JvmField val parentBackground: MutableState<Any?>,
    @JvmField val outlineColor: Boolean,
    @JvmField val backgroundColors: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Arguments go by position, so these field names need not match OrderDetails'
            // parameter names; the composer follows the fields, and the three trailing zeros are
            // passed unchanged.
            OrderDetails(
                order,
                accentColor,
                isActive,
                onClick,
                selected,
                accentGradient,
                background,
                gradientEnd,
                parentBackground,
                outlineColor,
                backgroundColors,
                composer,
                0,
                0,
                0
            )
        }
    }
}
