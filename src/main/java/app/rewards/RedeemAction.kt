/*
 * Wraps a callback so that running it also updates the reward view-model and records a
 * special-reward analytics event, but only while the shared redeemable flag is true. The flag is
 * read after action() returns, so any change the action makes to it decides whether the update and
 * tracking happen.
 */
package app.rewards

import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.torlania.RewardState

// kind 0 tracks the redeemed state; any other kind tracks the redeem confirmation.
internal class RedeemAction(
    private val action: Function0<Unit>,
    private val viewModel: RewardState,
    private val rewardState: MutableState<Boolean>,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // Kind 0 calls markRedeemed and records STATE=REDEEMED.
            0 -> {
                action()
                if (rewardState.value) {
                    viewModel.markRedeemed()
                    val value = AnalyticsOptionValue.REDEEMED.value
                    viewModel.analytics.track(
                        AnalyticsEvent.SCREEN_SPECIAL_REWARD,
                        AnalyticsProperty.STATE,
                        value
                    )
                }
            }
            else -> {
                // Every non-zero kind lands here: it calls confirmRedeemed and records
                // REDEEMED=YES.
                action()
                if (rewardState.value) {
                    viewModel.confirmRedeemed()
                    val value = AnalyticsOptionValue.YES.value
                    viewModel.analytics.track(
                        AnalyticsEvent.SCREEN_SPECIAL_REWARD,
                        AnalyticsProperty.REDEEMED,
                        value
                    )
                }
            }
        }
    }
}
