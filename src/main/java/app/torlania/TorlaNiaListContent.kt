package app.torlania

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.core.ScreenComposable
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.model.remote.RewardId

/**
 * Draws the v2 list from the latest response; nothing is drawn or tracked while responseFlow holds
 * null.
 */
class TorlaNiaListContent(
    val listPadding: Float,
    val selectedRewardIdState: MutableState<RewardId>,
    val sheetVisibleState: MutableState<Boolean>,
    val navController: NavHostController,
    val activity: SpecialRewardsActivity,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val response =
            activity.viewModel.responseFlow.collectAsState().value
        response?.also {
            // Active rewards are RESERVED or CLAIMED, past ones REDEEMED or EXPIRED. A status that
            // matches no constant is in neither list. A null list hides the past-rewards entry.
            val torlaNia =
                it.torlaNia?.filter { rewardResponse -> rewardResponse.status == SpecialRewardStatus.RESERVED.name || rewardResponse.status == SpecialRewardStatus.CLAIMED.name }
            val pastTorlaNia =
                it.torlaNia?.filter { rewardResponse -> rewardResponse.status == SpecialRewardStatus.REDEEMED.name || rewardResponse.status == SpecialRewardStatus.EXPIRED.name }
            // Open the sheet once for a reward preselected through the saved state
            val selectedRewardId = activity.viewModel.savedStateHandle.get<RewardId>("remoteSelectedReward")
            // Comparing with selectedRewardIdState keeps recomposition from reopening the sheet
            // for an id already handled.
            if (selectedRewardId != null
                && selectedRewardId != selectedRewardIdState.value
            ) {
                val reward =
                    it.torlaNia?.filter { rewardResponse -> rewardResponse.rewardId == selectedRewardId }
                        ?.getOrNull(0)
                reward?.also { specialReward ->
                    activity.viewModel.selectedReward = specialReward
                    activity.viewModel.emitSelectedReward()
                    sheetVisibleState.value = true
                }
                // Stored even when no reward matches, so an id missing from the response is looked
                // up only once.
                selectedRewardIdState.value = selectedRewardId
            }
            val pastClick = {
                activity.viewModel.onBack()
                navController.navigate("screen_used_and_expired_list_v2", null)
            }
            // Mode 2 makes taps cast to SpecialReward.
            val onRewardSelected = RewardSelectionHandler(activity, sheetVisibleState, 2)
            val onDismiss: () -> Unit = {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            ScreenComposable(
                listPadding,
                torlaNia,
                pastTorlaNia.isNullOrEmpty().not(),
                pastClick,
                onRewardSelected,
                onDismiss
            )
            // Sent each time this composes with a response. The count goes as text, for example
            // "3" for three active rewards, or "null" when torlaNia is null.
            activity.viewModel.analytics.trackEvent(
                AnalyticsEvent.SCREEN_SPECIAL_REWARDS_MAIN,
                AnalyticsProperty.COUNT_SPECIAL_REWARDS,
                torlaNia?.size.toString()
            )
        }
    }
}
