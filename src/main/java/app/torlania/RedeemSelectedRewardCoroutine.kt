/*
 * Redeems the currently selected reward through the repository. Loading is raised first. A
 * successful result is emitted on redeemedFlow before loading is lowered, while a failure only
 * lowers loading.
 */
package app.torlania

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RedeemSelectedRewardCoroutine(
    val viewModel: TorlaNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TorlaNiaViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.emit(value = true)
        // _selectedReward is read when the block runs, so the selection must be stored before this
        // coroutine is launched.
        val result = viewModel.repository.redeemSpecialReward(viewModel._selectedReward.rewardId.value)
        if (result.isSuccess) {
            result.getOrNull()?.also {
                viewModel.redeemedFlow.emit(value = it)
                viewModel.loadingState.emit(false)
            }
        }
        result.exceptionOrNull()?.also {
            viewModel.loadingState.value = false
        }
    }
}
