package app.order.ui2

import com.app.tgtg.model.remote.invitation.InvitationState
import screens.FilterScreens

object InvitationStateContentLambda : hd.o_2<y.r_2, InvitationState?, X.n_2, Int, Unit> {

    override fun invoke(animatedContentScope: y.r_2, state: InvitationState?, composer: X.n_2, changed: Int) {
        // Only PENDING shows the pending content; null and every other state fall through to
        // invitationContent.
        when (state) {
            InvitationState.PENDING -> {
                val composerImpl = composer as X.r_2
                composerImpl.startReplaceGroup(-2042130543)
                FilterScreens.pendingInvitationContent(composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
            else -> {
                val composerImpl = composer as X.r_2
                composerImpl.startReplaceGroup(-2042129354)
                FilterScreens.invitationContent(composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
        }
    }
}
