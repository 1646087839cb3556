package app.torlania

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The v1 reward sheet's action: redeems the picked v1 reward, then loads the v1 list again. */
class ActivityComponent(
    val viewModel: TorlaNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TorlaNiaViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.emit(true)
        val result = viewModel.repository.redeemSpecialReward(viewModel._selectedRewardV1.id.value)
        viewModel.loadingState.emit(false)
        if (result.isSuccess) FetchTorlaNiaV1Coroutine(viewModel).invoke(scope)
    }
}
