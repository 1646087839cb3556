/*
 * Chooses how an order card's content is composed, depending on whether the order is a charity
 * order. Charity orders go straight to OrderSummaryContent with most of the stored fields. Other
 * orders get an OrderDetailLambda, wrapped into a composable lambda and passed to
 * FilterScreens.InvitationCard together with the invitation and its callbacks and states. Each
 * branch sits in its own replace group with a distinct key, so switching between the two replaces
 * the content instead of reusing it.
 */
package app.order.ui2

import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.order.Order
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import screens.FilterScreens
import androidx.compose.runtime.MutableState

class OrderCardContent(
    @JvmField val order: Order,
    @JvmField val accentColor: Long?,
    @JvmField val isActive: Boolean?,
    @JvmField val onClick: () -> Unit,
    @JvmField val selected: () -> Unit,
    @JvmField val accentGradient: () -> Unit,
    @JvmField val background: MutableState<Any?>,
    @JvmField val gradientEnd: () -> Unit,
    @JvmField val parentBackground: Boolean,
    @JvmField val outlineColor: MutableState<Any?>,
    @JvmField val backgroundColors: List<*>,
    @JvmField val contentColor: () -> Unit,
    @JvmField val shape: Invitation,
    @JvmField val borderWidth: () -> Unit,
    @JvmField val shadowElevation: () -> Unit,
    @JvmField val glowColor: () -> Unit,
    @JvmField val shadowColor: MutableState<Any?>,
    @JvmField val tonalElevation: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (order.isCharity()) {
            val composerImpl = composer
            composerImpl.startReplaceGroup(-1238847214)
            // backgroundColors, the list field, is passed in the eleventh position, the slot that
            // OrderCardFooter fills with null.
            OrderSummaryContent(
                accentColor,
                isActive,
                order,
                onClick,
                selected,
                accentGradient,
                background,
                gradientEnd,
                parentBackground,
                outlineColor,
                backgroundColors,
                contentColor,
                composerImpl,
                0,
                0,
                0
            )
            composerImpl.endReplaceGroup()
        } else {
            val composerImpl = composer
            composerImpl.startReplaceGroup(-1238011981)
            // OrderDetailLambda gets only some of the fields: accentGradient, backgroundColors and
            // contentColor are not passed to it, and the invitation-related fields go to the card
            // instead.
            val content = f0.g_2.b(
                1644403228,
                OrderDetailLambda(
                    accentColor,
                    isActive,
                    order,
                    onClick,
                    selected,
                    background,
                    gradientEnd,
                    parentBackground,
                    outlineColor
                ),
                composerImpl
            )
            // The detail content is passed as a value, so this method does not compose it itself.
            // The other arguments are the invitation fields in declaration order.
            FilterScreens.InvitationCard(
                shape,
                borderWidth,
                shadowElevation,
                glowColor,
                shadowColor,
                tonalElevation,
                content,
                composerImpl,
                1572864,
                0
            )
            composerImpl.endReplaceGroup()
        }
    }
}
