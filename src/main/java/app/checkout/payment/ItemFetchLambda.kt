/*
 * Fetches one item by id through tgtgApi, passing an empty ItemRequest.
 */
package app.checkout.payment

import com.app.tgtg.model.remote.item.requests.ItemRequest

suspend fun PaymentRepository.fetchItem(itemId: String): Result<Any?> {
    return tgtgApi.getItem(itemId, ItemRequest(), null, null)
}
