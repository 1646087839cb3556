/*
 * Draws the reward sheet's body as a column-content function: `invoke` lays out the store name and
 * reward text, then picks one of two layouts from `redeeming`. The redeem button sets `redeeming`
 * and `claimed` and then calls `onRedeemRequested`, which switches to the animation layout on the
 * next composition. Its back button calls `viewModel.confirmRedeemed`, clears `redeeming`, hides
 * `sheetState` in `scope`, and only after that hide job ends sets `visible` to false and calls
 * `onDismiss`. `redeeming`, `claimed` and `visible` are state objects the caller owns, so each
 * write here recomposes whoever reads them.
 */
package rewardsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.torlania.RewardState
import app.ui.buttons.FilledButton
import app.ui.components.callComposable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.app.tgtg.R
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTypography

/**
 * The reward sheet's body: the store and what the reward gives, then the redeem button; while it
 * is redeemed the confirmation animation plays in its place and the button closes the sheet.
 */
class RewardSheetContent(
    val reward: SpecialRewardV1,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val viewModel: RewardState,
    val redeeming: MutableState<Boolean>,
    val claimed: MutableState<Boolean>,
    val visible: MutableState<Boolean>,
    val onRedeemRequested: () -> Unit,
    val offset: androidx.compose.runtime.MutableFloatState,
    val animation: LottieCompositionResult,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The given `ColumnScope` is not used. The body gets its own full-width Column with 16 dp
     * padding and 12 dp between children.
     */
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(reward.storeName, style = AppTypography.title)
            Text(reward.rewardFullText, style = AppTypography.body)
            // `redeeming` is read during composition, so flipping it in either onClick swaps the
            // two branches on the next recomposition.
            if (redeeming.value) {
                // `animation.value` is the loaded composition, drawn in a 120 dp high slot above
                // the redeemed text.
                LottieAnimation(animation.value, modifier = Modifier.fillMaxWidth().height(120.dp))
                Text(stringResource(R.string.h3_reward_redeemed), style = AppTypography.body)
                // `invokeOnCompletion` runs once the hide coroutine completes, including when it
                // is cancelled. So `visible` and `onDismiss` follow the sheet's slide-out rather
                // than racing it, and `redeeming` is already false by then.
                FilledButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.rewards_back), onClick = {
                    viewModel.confirmRedeemed()
                    redeeming.value = false
                    scope.launch { sheetState.hide() }.invokeOnCompletion { visible.value = false; onDismiss() }
                })
            } else {
                // `enabled` follows `visible`, so the button cannot be pressed again once the
                // sheet is marked invisible.
                FilledButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.h3_reward_redeem),
                    enabled = visible.value,
                    onClick = {
                        redeeming.value = true
                        claimed.value = true
                        onRedeemRequested()
                    },
                )
                // Cancel calls `onDismiss` directly, without hiding `sheetState` or clearing
                // `visible` as the back button does.
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            }
        }
    }
}
