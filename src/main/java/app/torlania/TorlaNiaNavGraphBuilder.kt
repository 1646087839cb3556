/*
 * Registers four reward destinations on a navigation graph: the V1 list, the V2 list, and a
 * used-and-expired list for each. The companion invoke adapts the Dp padding and the untyped
 * states to the typed constructor. Three of the routes dismiss by setting sheetVisibleState to
 * false, and the V2 list takes its handlers from TorlaNiaListContent.
 */
package app.torlania

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.rewards.ui.RewardsItemsContent
import app.ui.badges.ScreenContent2
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.model.remote.RewardId

class TorlaNiaNavGraphBuilder(
    val contentPadding: Float,
    val sheetVisibleState: MutableState<Boolean>,
    val selectedRewardIdState: MutableState<RewardId>,
    val navController: NavHostController,
    val activity: SpecialRewardsActivity,
) : (NavGraphBuilder) -> Unit {
    /**
     * These casts are unchecked, so a state holding another type fails only later, when its value
     * is read as Boolean or RewardId.
     */
    companion object {
        /** The form the screen renderer builds: the header height as Dp and the two states untyped. */
        @Suppress("UNCHECKED_CAST")
        operator fun invoke(
            contentPadding: Dp,
            sheetVisibleState: MutableState<*>,
            selectedRewardIdState: MutableState<*>,
            navController: NavHostController,
            activity: SpecialRewardsActivity,
        ) = TorlaNiaNavGraphBuilder(contentPadding.value, sheetVisibleState as MutableState<Boolean>,
            selectedRewardIdState as MutableState<RewardId>, navController, activity)
    }

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("screen_list_v1") {
            // Mode 0 routes selections to selectedRewardV1 and its flow.
            ScreenContent(
                onRewardSelected = RewardSelectionHandler(activity, sheetVisibleState, 0),
                onDismiss = { sheetVisibleState.value = false },
            )
        }
        builder.composable("screen_used_and_expired_list_v1") {
            ScreenContent2(
                onDismiss = { sheetVisibleState.value = false }
            )
        }
        // This is built once per graph build and shared by every composition of screen_list_v2.
        // contentPadding is the Dp value as a float.
        val listContent = TorlaNiaListContent(
            contentPadding,
            selectedRewardIdState,
            sheetVisibleState,
            navController,
            activity,
        )
        builder.composable("screen_list_v2") {
            listContent(this, it)
        }
        builder.composable("screen_used_and_expired_list_v2") {
            RewardsItemsContent(
                paddingValues = contentPadding,
                onDismiss = { sheetVisibleState.value = false }
            )
        }
    }
}
