/*
 * Restart lambda for TorlaNiaScreen: it stores the last call's arguments, changed mask and
 * defaults mask, and replays the call with a new Composer.
 */
package rewardlist

import X.V_2
import androidx.compose.runtime.Composer
import common.TorlaNiaScreen

/** Recomposes TorlaNiaScreen with the arguments of its last call. */
class RewardsScreenRecompose(
    private val cornerRadius: Float,
    private val rewards: List<*>?,
    private val showUsedRewardsButton: Boolean,
    private val onBackPressed: () -> Unit,
    private val onRewardSelected: Function1<*, *>,
    private val onUsedRewardsClicked: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the changed mask ORed with 1 is passed through V_2.O0,
        // and defaults is passed unchanged.
        TorlaNiaScreen(cornerRadius, rewards, showUsedRewardsButton, onBackPressed, onRewardSelected, onUsedRewardsClicked, composer, V_2.O0(changed or 1), defaults)
    }
}
