/*
 * Launched as a coroutine block, this republishes the view model's stored selected reward to
 * selectedRewardFlow for its collectors.
 */
package app.torlania

import kotlinx.coroutines.CoroutineScope

class EmitSelectedRewardCoroutine(
    val viewModel: TorlaNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedRewardFlow.emit(viewModel._selectedReward)
    }
}
