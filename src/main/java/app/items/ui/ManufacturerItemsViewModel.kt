/*
 * Holds the manufacturer items screen state: paging counters, plus LiveData for items, loading,
 * errors and filter visibility. FetchItemsCoroutine writes the counts and the three state streams.
 * resetState clears the paging and also zeroes the repository's lastSearchTime. Impressions and
 * order ratings are passed on to the event repository and the API service.
 */
package app.items.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api.ApiService
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.api2.UserRepository
import app.analytics2.Impression
import app.events.UiEvent
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response

class ManufacturerItemsViewModel(
    val itemRepository: DiscoverBucketsRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val eventRepository: EventRepository,
    val apiService: ApiService,
) : ViewModel() {

    /**
     * A null value means no page has been loaded yet.
     */
    var lastItemId: String? = null
    var availableItemCount: Int = 0
    var soldOutItemCount: Int = 0

    val itemsState = MutableLiveData<UiEvent<ManufacturerItemsV2Response>>()
    val loadingState = MutableLiveData<Boolean?>()
    val errorState = MutableLiveData<UiEvent<Any>>()
    /**
     * The filters start hidden.
     */
    val filtersVisible = MutableLiveData(false)

    /** Forgets the paging of the shown list, so the next request starts over. */
    fun resetState() {
        lastItemId = null
        availableItemCount = 0
        soldOutItemCount = 0
        // resetState also clears the repository's lastSearchTime, which is held outside this view
        // model.
        clearItemCount()
    }

    fun clearItemCount() {
        itemRepository.lastSearchTime = 0L
    }

    /**
     * The result of trackImpression is returned to the caller unchanged.
     */
    fun sendImpression(impression: Impression) = eventRepository.trackImpression(impression)

    /** Sends the rating of a delivered order; a failed request is dropped, as the card is gone. */
    suspend fun sendOrderRating(orderId: OrderId, rating: OrderRatingItem) {
        runCatching { apiService.rateOrder(orderId.value, rating) }
    }
}
