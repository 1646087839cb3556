/*
 * Sends a rating to the API. Failures propagate to the caller's runCatching.
 */
package app.orders.ui

import com.app.tgtg.model.remote.order.OrderRatingItem

internal suspend fun OrderViewModel.submitRating(orderId: String, data: OrderRatingItem) {
    apiService.rateOrder(orderId, data)
}
