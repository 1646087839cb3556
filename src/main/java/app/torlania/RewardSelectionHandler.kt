/*
 * Handles a tapped reward from a list screen. It stores the reward as the view model's selection,
 * publishes it to the matching flow, and then shows the sheet by setting sheetVisibleState to
 * true. The mode fixed at construction decides whether the untyped argument is taken as a V1
 * reward or a current reward.
 */
package app.torlania

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.model.remote.torlania.SpecialReward
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import kotlinx.coroutines.launch

class RewardSelectionHandler(
    val activity: SpecialRewardsActivity,
    val sheetVisibleState: MutableState<in Boolean>,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(reward: Any?) {
        // Modes 0 and 1 select a V1 reward, all other modes a current reward
        when (mode) {
            0, 1 -> {
                // The cast throws ClassCastException for any other type, including null, so
                // callers in modes 0 and 1 must pass a SpecialRewardV1.
                val rewardV1 = reward as SpecialRewardV1
                activity.viewModel.selectedRewardV1 = rewardV1
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(block = EmitSelectedRewardV1Coroutine(viewModel))
                sheetVisibleState.value = true
            }
            else -> {
                val specialReward = reward as SpecialReward
                activity.viewModel.selectedReward = specialReward
                activity.viewModel.emitSelectedReward()
                sheetVisibleState.value = true
            }
        }
    }
}
