/*
 * Fetches the special reward for the current order and stores it only on success, so a failed
 * result leaves specialReward unchanged.
 */
package app.order2

import kotlinx.coroutines.CoroutineScope

class FetchSpecialRewardCoroutine (
    private val viewModel: OrderViewModel,
): suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OrderViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Returning early here also skips clearing loading.
        val orderId = viewModel.orderId() ?: return
        viewModel.specialRewardRepository.fetchSpecialReward(orderId)
            .onSuccess {
                viewModel.specialReward.value = it
            }
        // loading is cleared after both success and failure.
        viewModel.loading.value = false
    }
}
