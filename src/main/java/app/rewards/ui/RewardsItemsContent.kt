/*
 * Adapts reward rendering to two Compose lambda shapes, a lazy-list item and a navigation
 * destination, by keeping an untyped source and handler and casting them back on invoke. The list
 * constructor stores a reward list with a click function, and the activity constructor stores an
 * activity with a selection state. Each invoke overload must run only on an instance from the
 * matching constructor, because its casts assume those types.
 */
package app.rewards.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.torlania.RewardSelectionHandler
import app.torlania.RewardState
import app.torlania.TorlaNiaClickHandler
import app.torlania.VoucherStatus
import app.ui.util.WidgetUtils
import app.ui.badges.ForwardingCallback
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.model.remote.torlania.SpecialReward
import theme.Dimens

/**
 * Versions 0 and 1 render one reward of a list; version 2 renders the screen of redeemed and expired rewards.
 */
class RewardsItemsContent private constructor(
    private val version: Int,
    private val padding: Float,
    private val source: Any?,
    private val handler: Any?,
) {
    /**
     * RenderRewardItem only tells 0 from any other version, so 1 and larger values render alike.
     */
    constructor(padding: Float, rewards: List<*>, onItemClick: Function1<*, *>, version: Int) :
        this(version, padding, rewards, onItemClick)

    constructor(activity: SpecialRewardsActivity, padding: Float, listOfSelectedRewardsState: MutableState<Boolean>) :
        this(2, padding, activity, listOfSelectedRewardsState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p0: LazyItemScope, p1: Int) {
        RenderRewardItem(
            p1,
            version,
            padding,
            source as List<SpecialReward>,
            handler as (SpecialReward) -> Unit,
        )
    }

    /**
     * The animation scope and back-stack entry are ignored; everything comes from the stored
     * activity and state.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p0: AnimatedContentScope, p1: NavBackStackEntry) {
        RenderScreen(
            source as SpecialRewardsActivity,
            padding,
            handler as MutableState<Boolean>,
        )
    }
}

@Composable
private fun RenderRewardItem(
    p1: Int,
    version: Int,
    padding: Float,
    rewards: List<SpecialReward>,
    onItemClick: (SpecialReward) -> Unit
) {
    // There is no top padding, so neighbouring rows are separated only by each row's bottom gap.
    val modifier = Modifier.padding(
        start = Dimens.defaultPadding,
        end = Dimens.defaultPadding,
        bottom = Dimens.defaultPadding
    )
    // p1 must be a valid index into rewards, or this throws IndexOutOfBoundsException.
    val reward = rewards[p1]
    val onClick = when (version) {
        // Keyed on onItemClick, so the wrapper is reused across recompositions until a different
        // click function arrives.
        0 -> remember(onItemClick) { ForwardingCallback(15, onItemClick) }
        else -> remember(onItemClick) { ForwardingCallback(16, onItemClick) }
    }
    WidgetUtils.RewardItem(modifier, padding, reward, onClick = onClick)
}


@Composable
private fun RenderScreen(activity: SpecialRewardsActivity, padding: Float, listOfSelectedRewardsState: MutableState<Boolean>){
    // collectAsState recomposes the screen on each new client model value.
    val clientModel = activity.viewModel.clientModel.collectAsState().value
    val page = SpecialRewardsActivity.defaultIndex
    // Nothing renders until the client model is non-null. Only redeemed and expired rewards are
    // listed; a status outside VoucherStatus is skipped.
    clientModel?.let { client ->
        val totalRewards = client.torlaNia?.filter { reward ->
            reward.status == VoucherStatus.REDEEMED.name ||
            reward.status == VoucherStatus.EXPIRED.name
        }
        val viewModel = hiltViewModel<RewardState>()
        // Both handlers are remembered per activity and rebuilt only when the activity instance
        // changes.
        val onLoadMore = remember(activity) { TorlaNiaClickHandler(activity, 5) }
        val onItemClick = remember(activity) { RewardSelectionHandler(activity, listOfSelectedRewardsState, 3) }
        // totalRewards is null when the client has no torlaNia list, and that null is passed on as
        // is.
        WidgetUtils.RewardsList(
            padding = padding,
            rewards = totalRewards,
            rewardState = viewModel,
            onLoadMore = onLoadMore,
            onItemClick = onItemClick
        )
    }
}
