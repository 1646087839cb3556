/*
 * Serves as a click callback for profile cards: the integer code picks which profile repository
 * action, built from the screen's repository, goes to Ma.a_2.I1 before the shared state is set to
 * true.
 */
package app.profile

import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsEvent
import app.api2.RemoveTorlaNiaAction
import app.api2.SetCardDismissedFlag
import app.api2.ResetRewardAction

internal class ClickAction(
    private val screen: ProfileFragment,
    private val state: MutableState<Boolean>,
    private val actionType: Int,
) : () -> Unit {
    // Each action runs a blocking repository update, then sets the state to true.
    override fun invoke() {
        when (actionType) {
            0 -> {
                val profileRepository = screen.viewModel.profileRepository
                Ma.a_2.I1(RemoveTorlaNiaAction(profileRepository, true, null))
                state.value = true
                // Only code 0 logs an analytics event, and it does so after the state change.
                screen.viewModel.eventTracker.trackEvent(AnalyticsEvent.ACTION_REMOVE_SPECIAL_REWARDS)
            }
            1 -> {
                val profileRepository = screen.viewModel.profileRepository
                Ma.a_2.I1(SetCardDismissedFlag(profileRepository, true, null))
                state.value = true
            }
            else -> {
                val profileRepository = screen.viewModel.profileRepository
                Ma.a_2.I1(ResetRewardAction(profileRepository, true, null))
                state.value = true
            }
        }
    }
}
