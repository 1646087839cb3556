/*
 * Copies isRedeemable from each uiState emission into rewardState for as long as the flow keeps
 * emitting.
 */
package app.rewards

import androidx.compose.runtime.MutableState
import app.torlania.RewardState

internal suspend fun collectRewardState(viewModel: RewardState, rewardState: MutableState<Boolean>) {
    viewModel.uiState.collect {
        rewardState.value = it.isRedeemable
    }
}
