/*
 * Fetches an item via the payment repository, posts any failure to the error flow, and returns the
 * result unchanged.
 */
package app.checkout2

import com.app.tgtg.model.remote.item.response.BasicItem

internal suspend fun CheckoutViewModel.FetchItemContinuation(
    itemId: String
): Result<BasicItem> {
    val result = paymentRepository.getItem(itemId)
    result.onSuccess {
        currentItem
    }
    result.onFailure {
        errorFlow.value = Pair(it, false)
    }
    return result
}
