/*
 * Fetches the saved order; skipped when no order id is stored.
 */
package app.postpurchase

suspend fun fetchOrder(viewModel: PostPurchaseViewModel) {
        viewModel.orderId?.let { viewModel.orderRepository.fetchOrder(it) }
}
