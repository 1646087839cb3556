/*
 * Calls b() on the sheet state, waits 250 ms, then runs the action and, if the reward is still
 * redeemable, marks it redeemed and records STATE=REDEEMED, matching kind 0 of RedeemAction.
 */
package app.rewards

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.torlania.RewardState
import kotlinx.coroutines.delay

internal suspend fun redeemDelayedAction(
    drawerState: SheetState,
    action: () -> Unit,
    viewModel: RewardState,
    rewardState: MutableState<Boolean>
) {
    drawerState.b()
    // delay is cancellable, so cancelling the caller's coroutine during the wait skips both the
    // action and the tracking.
    delay(250)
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
