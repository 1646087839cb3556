/*
 * Emits the order's special reward, or null when the look-up fails, to the view model's reward
 * flow.
 */
package app.postpurchase

suspend fun fetchSpecialReward(viewModel: PostPurchaseViewModel)  {
        // With no order id, it returns without emitting.
        val orderId = viewModel.orderId ?: return
        viewModel.torlaNiaRepository.getSpecialRewardOrder(
            orderId
        ).onSuccess {
            viewModel.rewardSender.emit(
                it
            )
        }.onFailure {
            viewModel.rewardSender.emit(null)
        }
}
