/*
 * Sends an order rating through the view model's API service and lets any error reach the caller.
 */
package app.items.ui

import com.app.tgtg.model.remote.order.OrderRatingItem

class SubmitRatingCoroutine(
    val viewModel: ManufacturerItemsViewModel,
    val orderId: String,
    val ratingItem: OrderRatingItem,
) {

    suspend fun submit() {
        viewModel.apiService.rateOrder(orderId, ratingItem)
    }
}
