/*
 * Loads a charity item for a screen whose item id comes from the navigation route, and exposes it
 * with loading and result flows. Loading starts when the view model is created. On success, the
 * bucket copy of the item is updated, the item is published and screen tracking runs. On failure,
 * loading ends and result records whether a deeplink id exists. trackEvent adds donation details
 * of whatever item has loaded to analytics events.
 */
package app.charity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.core.CharityItemScreen
import app.item.viewmodel.ItemTrackingViewModel
import app.util.ImpressionTracker
import app.util.toTrackingTime
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.CharityItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class CharityViewModel(
    internal val itemRepository: DiscoverBucketsRepository,
    eventTrackingManager: EventTrackingManager,
    savedStateHandle: SavedStateHandle,
    eventRepository: EventRepository,
    impressionHelper: ImpressionTracker,
) : ItemTrackingViewModel(eventTrackingManager, savedStateHandle, eventRepository, impressionHelper) {

    /**
     * Null until a load succeeds. item exposes this same flow, so readers see exactly what init
     * wrote.
     */
    private val _mutableItem: MutableStateFlow<CharityItem?> = MutableStateFlow(null)
    val item: MutableStateFlow<CharityItem?> = _mutableItem

    internal val _loading = MutableStateFlow(true)
    val loading: MutableStateFlow<Boolean> = _loading

    /**
     * Null while no outcome is known. It is true when the route has no item id, or when a load
     * fails while a deeplink id is present. It is false when a load fails without one.
     */
    private val _result: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val result: MutableStateFlow<Boolean?> = _result


    init {
        if (this.getItemId().isEmpty()) {
            _result.value = true
        }

        _loading.value = true

        viewModelScope.launch {
            try {
                val itemResult = itemRepository.getItemById<CharityItem>(ItemId(getItemId()))

                // Loading clears first, and the buckets are updated before the item is published.
                // isAvailableTracked is set before trackScreenItem runs.
                itemResult.onSuccess {
                    _loading.value = false
                    itemRepository.updateItemInBuckets(it)
                    _mutableItem.value = it
                    isAvailableTracked = true
                    trackScreenItem(it, getOpenedFrom())
                }

                itemResult.onFailure {
                    _loading.value = false
                    // On the JVM this is the same exception type coroutines use for cancellation,
                    // so rethrowing it lets the coroutine stop instead of recording a result.
                    if (it is CancellationException) throw it
                    _result.value = getDeeplinkId() != null
                }

            } catch (e: Throwable) {
                _loading.value = false
                if (e is CancellationException) throw e
                _result.value = getDeeplinkId() != null
            }
        }

    }

    /**
     * Parsed from the CharityItemScreen route arguments on every call.
     */
    override fun getItemId(): String = savedStateHandle.toRoute<CharityItemScreen>().itemId

    /**
     * Before the item loads, every value is null. Example: products with quantities 2 and 3 give a
     * number of items of 5, categories named A and B give "A,B", and a non-empty collectionInfo
     * gives true for collection instructions.
     */
    fun trackEvent(event: AnalyticsEvent) {
        val charityItem = item.value

        trackEvent(
            event,
            mapOf(
                AnalyticsProperty.ITEM_ID to charityItem?.information?.itemId,
                AnalyticsProperty.ITEM_TYPE to charityItem?.itemTypeForTrackingValue(),
                AnalyticsProperty.DONATION_NUMBER_OF_ITEMS to charityItem?.information?.products?.sumOf { it.quantity }
                    ?.toInt(),
                AnalyticsProperty.DONATION_FOOD_CATEGORIES to charityItem?.information?.categories?.joinToString(",") { it.name.value },
                AnalyticsProperty.DONATION_COLLECTION_INSTRUCTIONS to charityItem?.information?.collectionInfo?.isNotEmpty(),
                AnalyticsProperty.DONATION_WINDOW_LENGTH to charityItem?.pickupInterval?.pickupWindowLength,
                AnalyticsProperty.DONATION_COLLECTION_START_TIME to charityItem?.pickupInterval?.intervalStart.toTrackingTime(),
            )
        )
    }

}
