/*
 * Renders the referral card inside an animated-visibility block and links its callbacks to the
 * profile screen.
 */
package app.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import app.referral.ReferralCard
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import androidx.compose.animation.AnimatedVisibilityScope

internal class ReferralVisibilityContent(
    private val spacing: Float,
    private val referral: C2CReferralDetails,
    private val screen: ProfileFragment,
    private val state: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // Passes menu action 15 and ClickAction code 2, which resets the reward and sets the
        // shared state to true.
        ReferralCard(
            spacing,
            referral,
            ProfileMenuActions(screen, 15),
            ClickAction(screen, state, 2),
        )
    }
}
