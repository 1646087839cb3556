/*
 * Launched as a coroutine block, this republishes the stored V1 reward to selectedRewardV1Flow.
 * RewardSelectionHandler launches it right after setting selectedRewardV1.
 */
package app.torlania

import kotlinx.coroutines.CoroutineScope

class EmitSelectedRewardV1Coroutine(
    val viewModel: TorlaNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedRewardV1Flow.emit(viewModel._selectedRewardV1)
    }
}
