package app.donation

import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Fetches item details and stores them in the view model
 */
suspend fun fetchItem(viewModel: DonationViewModel, itemId: String): Result<BasicItem> {
    val result = viewModel.apiService.getItem(itemId, ItemRequest(), null, null)
    // Only a success stores the item; a failure leaves donation unset and is returned.
    result.onSuccess { viewModel.donation = it }
    return result
}
