package rewardsheet

import androidx.compose.runtime.MutableState
import app.torlania.RewardState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run when the sheet's redeeming flag changes: once it is set, the picked reward is redeemed on the server. */
class RedeemEffect(
    val scope: CoroutineScope,
    val viewModel: RewardState,
    val redeeming: MutableState<Boolean>,
    val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(effectScope: Any?, continuation: Any?): Any? {
        if (redeeming.value) viewModel.markRedeemed()
        return Unit
    }
}
