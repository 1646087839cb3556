/*
 * Loads a manufacturer's items for a search query into the view model's LiveData. Loading is set
 * to true first, then a request is built from the known group, element and action types plus the
 * id and query. On success the available and sold-out counts are stored and the response is
 * posted. On a failed result or a thrown exception an error event is posted instead, and loading
 * is cleared on every path.
 */
package app.items.ui

import app.events.UiEvent
import app.exceptions.LocationException
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.manufacturer.request.ManufacturerItemsV2Request
import java.net.UnknownHostException

class FetchItemsCoroutine(
    val viewModel: ManufacturerItemsViewModel,
    val manufacturerId: String,
    val searchQuery: String,
) {

    suspend fun fetchItems() {
        try {
            viewModel.loadingState.value = true

            val request = ManufacturerItemsV2Request(
                ManufacturerItemsV2Request.knownGroupTypes,
                ManufacturerItemsV2Request.knownElementTypes,
                ManufacturerItemsV2Request.knownActionTypes,
                manufacturerId, // manufacturerId
                searchQuery, // searchQuery
            )
            viewModel.itemRepository.getManufacturerItems(request)
                .onSuccess { response ->
                    viewModel.availableItemCount = response.eventData.availableItemCount
                    viewModel.soldOutItemCount = response.eventData.soldOutItemCount

                    viewModel.itemsState.value = UiEvent(response)
                }
                .onFailure { error ->
                    viewModel.itemRepository.lastSearchTime = 0L
                    // A failure caused by UnknownHostException, for example with no network, is
                    // reported as Offline, and any other failure as Generic.
                    viewModel.errorState.value = if (error is UnknownHostException) {
                        UiEvent(GenericErrors.Offline)
                    } else {
                        UiEvent(GenericErrors.Generic)
                    }
                }

            viewModel.loadingState.value = false
        } catch (e: Throwable) {
            // This handles exceptions thrown outside the result callbacks, such as from the
            // request itself. A LocationException gets its own error, unlike the failure branch
            // above.
            viewModel.loadingState.value = false

            viewModel.errorState.value = when (e) {
                is UnknownHostException -> UiEvent(GenericErrors.Offline)
                is LocationException -> UiEvent(GenericErrors.LocationServiceNotAvailable)
                else -> UiEvent(GenericErrors.Generic)
            }
        }
    }
}
