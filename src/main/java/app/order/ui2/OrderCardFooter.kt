package app.order.ui2

import com.app.tgtg.model.remote.order.Order
import androidx.compose.runtime.Composer
import F.A_2

/**
 * OrderCardBody builds this by position, so the names don't line up. accentGradient receives the
 * body's gradientEnd, background its parentBackground, and so on down the list.
 */
class OrderCardFooter(
    @JvmField val onClick: Long?,
    @JvmField val selected: Boolean?,
    @JvmField val order: Order?,
    @JvmField val accentGradient: () -> Unit,
    @JvmField val background: () -> Unit,
    @JvmField val gradientEnd: () -> Unit,
    @JvmField val parentBackground: X.p0_2<Any?>,
    @JvmField val onAction: () -> Unit,
    @JvmField val outlineColor: Boolean,
    @JvmField val backgroundColors: X.p0_2<Any?>,
    @JvmField val contentColor: () -> Unit,
) : Function3<A_2, Composer, Int, Unit> {
    override fun invoke(cardScope: A_2, composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((i and 0x11) == 16 && (composer as X.r_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null fills the slot between backgroundColors and contentColor. The last int is
            // 1024, whereas the charity branch of OrderCardContent passes 0.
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
