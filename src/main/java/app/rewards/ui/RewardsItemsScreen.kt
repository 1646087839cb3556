/*
 * Lists the user's past special rewards, meaning those with status REDEEMED or EXPIRED, taken from
 * the client model of the hosting SpecialRewardsActivity's view model. Tapping one stores it as
 * the view model's selected reward and emits it. Nothing is drawn until the client model has
 * loaded.
 */
package app.rewards.ui

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.torlania.TorlaNiaClickHandler
import app.torlania.VoucherStatus
import app.ui.util.WidgetUtils
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.model.remote.torlania.SpecialReward

/**
 * The v2 screen of redeemed and expired rewards; a tapped reward becomes the selected one, and
 * leaving the screen hides the reward sheet through [onDismiss].
 */
@Composable
fun RewardsItemsContent(paddingValues: Float, onDismiss: () -> Unit) {
    // Unwraps ContextWrapper layers until it reaches the activity. first() throws
    // NoSuchElementException if the screen is not hosted in a SpecialRewardsActivity.
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<SpecialRewardsActivity>().first()
    // onDismiss runs when this screen leaves composition or when the activity changes.
    DisposableEffect(activity) { onDispose { onDismiss() } }
    // Returns early, drawing nothing, while the client model is null.
    val client = activity.viewModel.clientModel.collectAsState().value ?: return
    // A status that is not a VoucherStatus name is left out. A null torlaNia list stays null.
    val pastRewards = client.torlaNia?.filter { reward ->
        val status = runCatching { VoucherStatus.valueOf(reward.status) }.getOrNull()
        status == VoucherStatus.REDEEMED || status == VoucherStatus.EXPIRED
    }
    // Remembered per activity, so the same handler instance serves as the load-more action across
    // recompositions.
    val onBack = remember(activity) { TorlaNiaClickHandler(activity, 5) }
    WidgetUtils.RewardsList(
        padding = paddingValues,
        rewards = pastRewards,
        rewardState = activity.viewModel,
        onLoadMore = onBack,
        onItemClick = { reward ->
            activity.viewModel.selectedReward = reward as SpecialReward
            activity.viewModel.emitSelectedReward()
        },
    )
}
