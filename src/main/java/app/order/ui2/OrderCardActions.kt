package app.order.ui2

import com.app.tgtg.model.remote.order.Order
import androidx.compose.runtime.Composer
import F.A_2

/**
 * The names don't match the types: accentColor and outlineColor are Boolean and onClick is Long?.
 * Match the arguments to OrderDetails by position, not by name.
 */
class OrderCardActions(
    @JvmField val order: Order,
    @JvmField val accentColor: Boolean,
    @JvmField val isActive: Boolean?,
    @JvmField val onClick: Long?,
    @JvmField val selected: () -> Unit,
    @JvmField val accentGradient: () -> Unit,
    @JvmField val background: () -> Unit,
    @JvmField val gradientEnd: () -> Unit,
    @JvmField val parentBackground: X.p0_2<Any?>,
    @JvmField val outlineColor: Boolean,
    @JvmField val backgroundColors: X.p0_2<Any?>,
) : Function3<A_2, Composer, Int, Unit> {
    override fun invoke(cardScope: A_2, composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((i and 0x11) == 16 && (composer as X.r_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every field is passed through in declaration order, followed by the composer and
            // three zero ints.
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
