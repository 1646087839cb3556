/*
 * Scaffold content lambda: given the scaffold's padding, it builds the rewards list content from
 * the stored values and emits it inside a LazyColumn.
 */
package rewardscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.callComposable
import com.app.tgtg.model.remote.torlania.SpecialReward

/**
 * The special rewards screen inside its scaffold's padding: the list of rewards
 * ([app.rewards.ui.RewardsListContent]), with the way to the used ones when [showUsedRewardsButton].
 */
class RewardsListContent(
    val cornerRadius: Float,
    val rewards: List<*>?,
    val onUsedRewardsClicked: () -> Unit,
    val onRewardSelected: Function1<*, *>,
    val showUsedRewardsButton: Boolean,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The stored callback's types are star-projected, so it is cast unchecked and each
        // selected reward is passed to it as is.
        val onSelect = onRewardSelected as (Any?) -> Any?
        val list = app.rewards.ui.RewardsListContent(
            cornerRadius, rewards?.filterIsInstance<SpecialReward>(), onUsedRewardsClicked, { onSelect(it) }, showUsedRewardsButton,
        )
        // list.invoke(this) adds the items to this LazyColumn's scope; padding after fillMaxSize
        // keeps them inside the scaffold's insets.
        LazyColumn(Modifier.fillMaxSize().padding(padding)) { list.invoke(this) }
    }
}
