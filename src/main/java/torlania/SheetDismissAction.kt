package torlania

import androidx.compose.runtime.MutableState
import app.torlania.RewardState

/** Closing the reward sheet ([kind] 1): not while the reward is being redeemed; the picked reward is let go. */
class SheetDismissAction(
    val onDismiss: () -> Unit,
    val viewModel: RewardState,
    val redeeming: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (redeeming.value) return
        viewModel.onSheetClosed()
        onDismiss()
    }
}
