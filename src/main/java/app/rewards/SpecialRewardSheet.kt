/*
 * Shows one special reward in a modal bottom sheet whose local state is keyed to the reward's id.
 * It follows the view model's redeemed flow, so a redemption with the same id swaps in the
 * redeemed copy and starts the claim animation. The flags, the sheet state, the coroutine scope
 * and the Lottie composition are all passed down to SpecialRewardSheetContent, which draws them.
 * showSpecialRewardSheet is the entry that takes untyped callbacks and an explicit composer.
 */
package app.rewards

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import app.torlania.RewardState
import app.torlania.SpecialRewardStatus
import app.ui.components.callComposable
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tgtg.model.remote.torlania.SpecialReward

/**
 * The sheet of one special reward: its card and, while it is claimed, the slider that redeems it
 * through [onRedeem]; once the reward comes back redeemed the sheet shows it so and the claimed animation plays. [coverHeight]
 * is the cover's height in dp (a Dp or a number).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpecialRewardSheet(coverHeight: Any?, reward: SpecialReward, viewModel: RewardState, onDismiss: () -> Unit, onRedeem: () -> Unit) {
    // skipPartiallyExpanded leaves the sheet either fully open or hidden, with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Keyed on rewardId, so opening a different reward resets this flag. A status string that is
    // not a SpecialRewardStatus name counts as not claimed instead of throwing.
    val isClaimed = remember(reward.rewardId) {
        mutableStateOf(runCatching { SpecialRewardStatus.valueOf(reward.status) }.getOrNull() == SpecialRewardStatus.CLAIMED)
    }
    // Both flags start false for each reward, and the effect below only ever sets them to true.
    val redeemedToggle = remember(reward.rewardId) { mutableStateOf(false) }
    val playClaimAnimation = remember(reward.rewardId) { mutableStateOf(false) }
    // Not keyed, so the hint's alpha keeps its value across rewards for as long as this sheet
    // stays composed.
    val hintAlpha = remember { mutableFloatStateOf(1f) }
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset("reward_box_open_beige.json"))
    // Read as state, so each new emission recomposes the sheet.
    val redeemed = viewModel.redeemedFlow.collectAsState().value
    // Runs again whenever the emitted reward changes. A null emission or a redemption of another
    // reward id leaves the flags alone.
    LaunchedEffect(redeemed) {
        if (redeemed != null && redeemed.rewardId == reward.rewardId) {
            redeemedToggle.value = true
            playClaimAnimation.value = true
        }
    }
    // A Dp and a plain number give the same float, for example 120.dp and 120 both become 120f.
    // Any other type, null included, gives 0.
    val height = when (coverHeight) {
        is Dp -> coverHeight.value
        is Number -> coverHeight.toFloat()
        else -> 0f
    }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // The redeemed copy is drawn only when its id matches. Otherwise the reward given by the
        // caller is drawn.
        SpecialRewardSheetContent(
            viewModel, isClaimed, redeemed?.takeIf { it.rewardId == reward.rewardId } ?: reward, height, scope, sheetState, onDismiss, redeemedToggle, onRedeem, hintAlpha,
            composition, playClaimAnimation,
        )
    }
}

/** [SpecialRewardSheet] in its lowered form. */
fun showSpecialRewardSheet(
    coverHeight: Any?,
    reward: SpecialReward,
    viewModel: RewardState,
    onDismiss: Function0<*>,
    onRedeem: Function0<*>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) { SpecialRewardSheet(coverHeight, reward, viewModel, { onDismiss.invoke() }, { onRedeem.invoke() }) }
