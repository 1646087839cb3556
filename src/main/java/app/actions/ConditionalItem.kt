/*
 * Lazy-list item body that draws an action block only when a state value allows it, with variant
 * choosing the form. Variant 0 reads the state as a Boolean and, when it is true, draws an AppCard
 * with 16-unit rounded corners whose content is ActionContent variant 8. Any other variant reads
 * the state as a nullable list, passes the isNotNullOrEmpty result to AnimatedPopupHost.show, and
 * uses ActionContent variant 9 as the content. Both forms run the shared skip check first and pass
 * the action on unchanged.
 */
package app.actions

import app.card.AppCard
import app.collections.CollectionExtensions
import app.composable.ComposableLambdas
import app.content.ActionContent
import androidx.compose.runtime.Composer
import app.material.ColumnSpacing
import androidx.compose.ui.Modifier
import app.popup.AnimatedPopupHost
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.Dimens as AppDimens

internal class ConditionalItem(
    private val state: State<Any?>,
    private val action: () -> Unit,
    private val variant: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    // Skips recomposition when nothing has changed since the last pass.
    private fun skipped(composer: Composer, changed: Int): Boolean {
        // The check passes only when bit 0x10 is set and bit 0x01 is clear. For example, changed =
        // 16 gives 16 and 17 = 16, so the body is skipped if the composer is also skipping.
        // changed = 17 or 0 always draws.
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
                // state.value must be a Boolean here: null or another type throws at the cast, and
                // false draws nothing.
                if (state.value as Boolean) {
                    val modifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                        AppDimens.contentPadding,
                    )
                    val borderColor = AppColors.borderColor
                    // The same radius builds both the border shape and the card shape, so their
                    // outlines match.
                    val cornerRadius = 16f
                    val borderedModifier = androidx.compose.foundation.a_2.i(
                        modifier, 1f, borderColor, RoundedCornerShape(cornerRadius.dp),
                    )
                    val colors = ColumnSpacing.colors(AppColors.containerColor, composer, 6)
                    AppCard.card(
                        borderedModifier, RoundedCornerShape(cornerRadius.dp), colors, null, null,
                        ComposableLambdas.remember(1950086974, ActionContent(8, action), composer), composer, 196608, 24,
                    )
                }
            }
            else -> {
                if (skipped(composer, changed)) {
                    return
                }
                // The list cast accepts null, so a missing value reaches isNotNullOrEmpty instead
                // of failing at the cast.
                AnimatedPopupHost.show(
                    CollectionExtensions.isNotNullOrEmpty(state.value as List<*>?), null, null, null, null,
                    ComposableLambdas.remember(608525837, ActionContent(9, action), composer), composer, 196608, 30,
                )
            }
        }
    }

    /**
     * Both branches call content, which chooses the layout by variant itself.
     */
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        when (variant) {
            0 -> content(p1, p2, p3)
            else -> content(p1, p2, p3)
        }
    }
}
