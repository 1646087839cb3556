/*
 * Chooses the invitation body by state: PENDING shows FilterScreens.pendingInvitationContent, and
 * every other value, null included, shows FilterScreens.invitationContent. Each branch sits in its
 * own replace group with a distinct key, so switching state replaces the previous branch's
 * composition instead of reusing it.
 */
package app.order.ui2

import com.app.tgtg.model.remote.invitation.InvitationState
import screens.FilterScreens
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

object InvitationStateContentLambda : Function4<AnimatedContentScope, InvitationState?, Composer, Int, Unit> {

    override fun invoke(animatedContentScope: AnimatedContentScope, state: InvitationState?, composer: Composer, changed: Int) {
        when (state) {
            InvitationState.PENDING -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-2042130543)
                FilterScreens.pendingInvitationContent(composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
            else -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-2042129354)
                FilterScreens.invitationContent(composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
        }
    }
}
