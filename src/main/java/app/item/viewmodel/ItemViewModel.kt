/*
 * Holds the state of the item screen. Calling refresh reads the id from getItemId, fetches the
 * item on the IO dispatcher with the current location, and stores it both in the repository's
 * buckets and in itemLiveData. When the fetched item is not available, a second coroutine asks for
 * sold-out recommendations and publishes them through refreshedState. Failures become the
 * entityDisabled or locationError flags. Each MutableLiveData is a private or internal field
 * exposed read-only through the getters further down, and FavoriteToggler and PaymentStatusLoader
 * reach into the internal repositories and favouriteUpdating.
 */
package app.item.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTrackingManager
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.checkout.payment.PaymentRepository
import app.exceptions.ApiException2
import app.userstate.LocationManager
import app.util.AppUtils
import app.util.DateFormatter
import app.util.ImpressionTracker
import app.widget.FavouriteWidgetRepository
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.requests.ItemStockOptionType
import com.app.tgtg.model.remote.item.requests.RecommendationType
import com.app.tgtg.model.remote.item.requests.RecommendationsListRequest
import com.app.tgtg.model.remote.item.requests.SortingType
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemViewModel constructor(
    internal val itemRepository: DiscoverBucketsRepository,
    eventTrackingManager: EventTrackingManager,
    savedStateHandle: SavedStateHandle,
    internal val locationManager: LocationManager,
    internal val favouriteWidgetRepository: FavouriteWidgetRepository,
    internal val paymentRepository: PaymentRepository,
    eventRepository: EventRepository,
    impressionHelper: ImpressionTracker,
) : ItemTrackingViewModel(eventTrackingManager, savedStateHandle, eventRepository, impressionHelper) {

    /**
     * Set back to false 500 ms after each successful load; nothing in this class sets it to true.
     */
    var isRefreshing = false

    val itemLiveData = MutableLiveData<BasicItem>()
    /**
     * This is the same object as itemLiveData, not a copy, so writes through the public
     * itemLiveData appear in item.
     */
    private val _item: MutableLiveData<BasicItem> = itemLiveData

    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Like _item, each underscore field below aliases its MutableLiveData, and the getters further
     * down return these as LiveData.
     */
    private val _loadingState = isLoading

    private val itemReady = MutableLiveData<Boolean>()
    private val _itemReadyState = itemReady

    private val locationError = MutableLiveData<Boolean>()
    private val _locationErrorState = locationError

    private val entityDisabled = MutableLiveData<Boolean>()
    private val _entityDisabledState = entityDisabled

    private val refreshed = MutableLiveData<List<BasicItem>>()
    private val _refreshedState = refreshed

    /**
     * FavoriteToggler writes the new favourite flag here after a successful toggle.
     */
    internal val favouriteUpdating = MutableLiveData<Boolean>()
    private val _favouriteUpdatingState = favouriteUpdating

    fun refresh() {
        val currentItemId = getItemId()
        // A null or empty id raises the location error flag before any request is made.
        if (currentItemId == null) {
            locationError.value = true
        } else if (currentItemId.isEmpty()) {
            locationError.value = true
        }

        isLoading.value = true

        viewModelScope.launch {
            try {
                // The id is read again inside the coroutine; if it is null, loading is cleared and
                // no request is sent.
                val currentItemId = getItemId()
                if (currentItemId == null) {
                    isLoading.value = false
                    return@launch
                }

                val location = locationManager.getLocation()

                withContext(Dispatchers.IO) {
                    // A response that is not a BasicItem fails inside mapCatching, so it takes the
                    // onFailure path rather than throwing. The fold then runs back in
                    // viewModelScope, which is why LiveData.value can be set directly.
                    itemRepository.apiService.getItem(
                        currentItemId,
                        ItemRequest(location),
                        DiscoverBucketsRepository.getUtcOffset(),
                        itemRepository.is24HourClock(),
                    ).mapCatching { it as BasicItem }
                }.fold(
                    onSuccess = { basicItem ->
                        itemRepository.updateItemInBuckets(basicItem)
                        itemLiveData.value = basicItem

                        if (DateFormatter.millisUntil(basicItem.purchaseEnd) < 60 * 60 * 1000 && DateFormatter.millisUntil(basicItem.purchaseEnd) > 0) {
                            // This runs when the purchase window ends within the hour but has not
                            // passed. For example, 20 minutes left is 1,200,000 ms, which is below
                            // 3,600,000 ms and above 0.
                            isPopupShown = false
                            isLoadedTracked = true
                        }

                        isAvailableTracked = true
                        itemReady.value = true

                        if (AppUtils.isAvailable(_item.value!!)) {
                            // _item.value is the basicItem stored just above, set synchronously on
                            // the same thread.
                            isLoading.value = false
                            trackItemAvailability(_item.value!!, true)
                        } else {
                            // A sold-out item starts a separate coroutine and sets loading to true
                            // again. The availability event below is sent without waiting for that
                            // coroutine.
                            viewModelScope.launch {
                                isLoading.value = true

                                try {
                                    val type = RecommendationType.ITEM_SOLD_OUT.toString()
                                    // The request asks for recommendations of the sold-out type
                                    // around the current location and the store's coordinates,
                                    // sorted by relevance and limited to stock, with 30.0 and 10
                                    // passed by position.
                                    val recommendationRequest = RecommendationsListRequest(
                                        type,
                                        locationManager.getLocation(),
                                        30.0,
                                        getItemId(),
                                        SortingType.RELEVANCE.toString(),
                                        ItemStockOptionType.STOCK_ONLY.toString(),
                                        _item.value?.store?.storeLocation?.latLngInfo,
                                        null,
                                        10,
                                        null,
                                    )

                                    val recommendationsResult = itemRepository.listRecommendations(recommendationRequest)

                                    recommendationsResult.onSuccess {
                                        isLoading.value = false
                                        // postValue delivers the list to the main thread later,
                                        // unlike the direct value writes. hasSuggestion becomes
                                        // true only if at least one item came back.
                                        refreshed.postValue(it.items)
                                        hasSuggestion = it.items.isNotEmpty()
                                    }

                                    // A failed Result only clears loading; no error flag is
                                    // raised, and exceptions thrown here are handled the same way
                                    // below.
                                    recommendationsResult.exceptionOrNull()?.let {
                                        isLoading.value = false
                                    }
                                } catch (e: Exception) {
                                    isLoading.value = false
                                }
                            }
                            trackItemAvailability(_item.value!!, false)
                        }

                        Handler(Looper.getMainLooper()).postDelayed({
                            // Posted 500 ms later on the main looper, so any earlier true value
                            // lasts briefly after the data arrives.
                            isRefreshing = false
                        }, 500)
                    },
                    onFailure = { throwable ->
                        if (throwable is CancellationException) {
                            // Cancellation is rethrown so the coroutine ends as cancelled instead
                            // of showing an error.
                            isLoading.value = false
                            throw throwable
                        }

                        isLoading.value = false

                        when {
                            // The server code ENTITY_DISABLED raises entityDisabled. Any other
                            // failure sets locationError to true only when a deep-link id is
                            // present, and to false otherwise.
                            throwable is ApiException2 && throwable.code == "ENTITY_DISABLED" -> {
                                entityDisabled.value = true
                            }
                            else -> {
                                locationError.value = getDeeplinkId() != null
                            }
                        }
                    },
                )
            } catch (throwable: Throwable) {
                // This catches what is thrown outside the Result, such as a failure from
                // getLocation or the rethrown cancellation. Cancellation is passed on only after
                // loading is cleared.
                isLoading.value = false

                if (throwable is CancellationException) {
                    throw throwable
                }

                locationError.value = getDeeplinkId() != null
            }
        }
    }

    /**
     * Returns true only when the loaded value is an Item whose reservationBlockedUntil parses to a
     * time later than now. A plain BasicItem, a missing value or a null parse gives false.
     */
    fun isReservationBlocked(): Boolean {
        val item = itemLiveData.value as? Item

        return item?.reservationBlockedUntil
            ?.let(DateFormatter::parseTimeMillis)
            ?.let { it > System.currentTimeMillis() } ?: false
    }


    val item: LiveData<BasicItem> get() = _item
    val itemReadyState: LiveData<Boolean> get() = _itemReadyState
    val refreshedState: LiveData<List<BasicItem>> get() = _refreshedState
    val loadingState: LiveData<Boolean> get() = _loadingState
    val favouriteUpdatingState: LiveData<Boolean> get() = _favouriteUpdatingState
    val locationErrorState: LiveData<Boolean> get() = _locationErrorState
    val entityDisabledState: LiveData<Boolean> get() = _entityDisabledState
    val isScreenActive = MutableLiveData(true)

    val savedState: SavedStateHandle get() = savedStateHandle

    /** The screen the item view was opened from, e.g. the widget. */
    fun enterFrom(): String? = savedStateHandle.get<String>("enter_from")

    /** The tracking source the item view was opened with. */
    fun source(): String? = savedStateHandle.get<String>("source")

    /** Cleared while checkout is open, so returning from it does not reload the bag. */
    var shouldReloadOnResume = true

    /** The closing-soon banner shows while the purchase window ends within the hour. */
    val showFomo: Boolean
        get() = item.value?.purchaseEnd?.let { DateFormatter.millisUntil(it) in 1 until 60 * 60 * 1000 } ?: false
    var fomoClosed = false

    /** Set once the bag's modules have been drawn for the first time. */
    var itemShown = false
    var isCollapsible = true

    /** Loads [basicItem] again and sends its screen event for the screen it was opened from. */
    fun updateItem(basicItem: BasicItem?, openedFrom: String?) {
        // The screen event uses the passed item, but refresh reloads by getItemId() rather than by
        // basicItem.
        trackScreenItem(basicItem, openedFrom)
        refresh()
    }

    /**
     * A public pass-through to the inherited trackEvent.
     */
    fun logEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>) {
        trackEvent(event, properties)
    }

    /** Where this screen's item events go. */
    val eventTracker: EventRepository get() = impressionTracker

    /** Builds the item events of this screen. */
    val analyticsContext: ImpressionTracker get() = impressionHelper

    /** Told when the item was opened from a home-screen widget. */
    val widgetEvents: FavouriteWidgetRepository get() = favouriteWidgetRepository
}
