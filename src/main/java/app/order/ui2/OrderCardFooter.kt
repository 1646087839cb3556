/*
 * Adapts the footer's stored values into a column-scoped composable that, unless its group can be
 * skipped, renders OrderSummaryContent with every field in declaration order.
 */
package app.order.ui2

import com.app.tgtg.model.remote.order.Order
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState

class OrderCardFooter(
    @JvmField val onClick: Long?,
    @JvmField val selected: Boolean?,
    @JvmField val order: Order?,
    @JvmField val accentGradient: () -> Unit,
    @JvmField val background: () -> Unit,
    @JvmField val gradientEnd: () -> Unit,
    @JvmField val parentBackground: MutableState<Any?>,
    @JvmField val onAction: () -> Unit,
    @JvmField val outlineColor: Boolean,
    @JvmField val backgroundColors: MutableState<Any?>,
    @JvmField val contentColor: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The eleventh argument is always null here, while OrderCardContent passes its
            // backgroundColors list in that position. order may be null when OrderCardBody builds
            // this footer from a null order. The trailing 1024 is passed unchanged.
            OrderSummaryContent(
                onClick,
                selected,
                order,
                accentGradient,
                background,
                gradientEnd,
                parentBackground,
                onAction,
                outlineColor,
                backgroundColors,
                null,
                contentColor,
                composer,
                0,
                0,
                1024
            )
        }
    }
}
