package app.profile

import X.p0_2
import androidx.compose.runtime.Composable
import app.referral.ReferralCard
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import androidx.compose.animation.AnimatedVisibilityScope

internal class ReferralVisibilityContent(
    private val spacing: Float,
    private val referral: C2CReferralDetails,
    private val screen: ProfileFragment,
    private val state: p0_2<Boolean>,
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // Action type 2 reaches ClickAction's else branch, which runs ResetRewardAction.
        ReferralCard(
            spacing,
            referral,
            ProfileMenuActions(screen, 15),
            ClickAction(screen, state, 2),
        )
    }
}
