/*
 * Lazy-list pieces built around one order-related state value, with variant choosing what to draw.
 * Variant 0 shows a caption formatted from the state as a String. Variant 2 shows a popup whose
 * visibility follows whether the order list is non-empty, and whose content is a new
 * OrderListSection of variant 1 over the same state. Variant 1 counts the orders that are not
 * CANCELLED and shows the count in a header. Any other variant renders the whole list through
 * UiHelpers.orderList. Variant 1 is drawn directly in invoke, so it never goes through content or
 * the skip check.
 */
package app.actions

import app.collections.CollectionExtensions
import app.common.UiHelpers
import app.composable.ComposableLambdas
import androidx.compose.runtime.Composer
import app.material.TextComposable
import androidx.compose.ui.Modifier
import app.popup.AnimatedPopupHost
import runtime.ComposeUtils
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope
import app.text.TextAppearance
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.model.remote.order.OrderChanges
import com.app.tgtg.model.remote.order.OrderState

internal class OrderListSection(
    private val state: State<Any?>,
    private val variant: Int,
) : (Any, Composer, Int) -> Unit {

    // Skips recomposition when nothing has changed since the last pass.
    private fun skipped(composer: Composer, changed: Int): Boolean {
        // For example, changed = 16 gives 16 and 17 = 16, so the body may be skipped if the
        // composer is skipping. changed = 17 or 0 always draws.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return true
            }
        }
        return false
    }

    private fun content(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if (skipped(composer, changed)) {
                    return
                }
                // state.value must be a String here; it is the single format argument for the
                // string resource.
                val text = ComposeUtils.stringResource(2132017429, arrayOf<Any?>(state.value as String), composer)
                val captionStyle = AppTypography.captionStyle
                // The caption style is copied with UiHelpers.em(0.48) passed as one of the
                // overrides.
                val style = TextAppearance.copyWith(
                    0, 16777087, 0L, 0L, UiHelpers.em(0.48), 0L, null, captionStyle, null, null, null, null,
                )
                val color = AppColors.captionColor
                TextComposable.text(
                    text, androidx.compose.foundation.layout.a_2.q(Modifier, 16f), color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65528,
                )
            }
            2 -> {
                if (skipped(composer, changed)) {
                    return
                }
                // This list cast is non-null, so a null state value throws here instead of hiding
                // the popup.
                AnimatedPopupHost.show(
                    CollectionExtensions.isNotNullOrEmpty(state.value as List<*>), null, null, null, null,
                    ComposableLambdas.remember(2123228874, OrderListSection(state, 1), composer), composer, 196608, 30,
                )
            }
            else -> {
                if (skipped(composer, changed)) {
                    return
                }
                UiHelpers.orderList(null, state.value as List<*>, composer, 0, 1)
            }
        }
    }

    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (variant) {
            // p1 is cast to LazyItemScope only for the variants that go through content; variant 1
            // never reads it.
            0 -> content(p1 as LazyItemScope, p2, p3)
            1 -> {
                // Counts the orders that have not been cancelled.
                val orders = state.value as List<*>
                val activeOrders = ArrayList<Any?>()
                for (changes in orders) {
                    // Each element must be an OrderChanges. For example, three orders with one
                    // CANCELLED leave activeOrders.size = 2, which becomes the header's format
                    // argument.
                    if ((changes as OrderChanges).order.state != OrderState.CANCELLED) {
                        activeOrders.add(changes)
                    }
                }
                val text = ComposeUtils.stringResource(2132017439, arrayOf<Any?>(activeOrders.size), p2)
                val style = AppTypography.headerStyle
                val color = AppColors.headerColor
                val padding = 16f
                TextComposable.text(
                    text, androidx.compose.foundation.layout.a_2.t(Modifier, padding, 40f, padding, 8f), color, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 384, 1572864, 65528,
                )
            }
            2 -> content(p1 as LazyItemScope, p2, p3)
            else -> content(p1 as LazyItemScope, p2, p3)
        }
    }
}
