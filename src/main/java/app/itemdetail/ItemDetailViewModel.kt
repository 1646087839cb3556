package app.itemdetail

import androidx.lifecycle.SavedStateHandle
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.flow.MutableStateFlow
import app.userstate.LocationManager
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.analytics2.EventTrackingManager
import app.util.ImpressionTracker
import app.item.viewmodel.ItemTrackingViewModel

class ItemDetailViewModel : ItemTrackingViewModel {

    val itemRepository: DiscoverBucketsRepository
    val locationManager: LocationManager
    val eventRepository2: EventRepository

    constructor(
        itemRepository: DiscoverBucketsRepository,
        eventTrackingManager: EventTrackingManager,
        savedStateHandle: SavedStateHandle,
        locationManager: LocationManager,
        eventRepository: EventRepository,
        impressionHelper: ImpressionTracker
    ) : super(eventTrackingManager, savedStateHandle, eventRepository, impressionHelper) {
        this.itemRepository = itemRepository
        this.locationManager = locationManager
        this.eventRepository2 = eventRepository
    }

    /**
     * Each *State property is the same MutableStateFlow instance, not a read-only view. Writes
     * through either name are shared.
     */
    val loading = MutableStateFlow(false)
    val loadingState = loading
    val selectedItem: MutableStateFlow<SeltaRiaItem?> = MutableStateFlow(null)
    val selectedItemState = selectedItem
    /**
     * This starts true. ItemLoadCoroutine sets it false after both a successful and a failed load.
     */
    val enabled = MutableStateFlow(true)
    val enabledState = enabled
    /**
     * Null means no load has failed yet. ItemLoadCoroutine sets true or false depending on a
     * deeplink id.
     */
    val error = MutableStateFlow<Boolean?>(null)
    val errorState: MutableStateFlow<Boolean?> = error

    /** The flows the item screen collects: loading, the item, and the load's outcome ([error]). */
    val loadingFlow get() = loading
    val itemFlow get() = selectedItem
    val connectedFlow get() = error

    /** Whether the flash sale is a favourite, as the screen shows it. */
    val mutableIsFavorite = androidx.lifecycle.MutableLiveData(false)
    val isFavorite: androidx.lifecycle.LiveData<Boolean> = mutableIsFavorite

    /** The saved arguments the screen was opened with. */
    val savedState: SavedStateHandle get() = savedStateHandle

    /** The loaded flash sale has been on screen for a moment: the screen view is tracked. */
    fun onItemLoaded(item: SeltaRiaItem) {
        trackScreenItem(item, getOpenedFrom())
    }

    /** The id of the item the screen was opened for. */
    @get:JvmName("itemIdValue")
    val itemId: String? get() = getItemId()
}
