package app.items.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics2.EventTrackingManager
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.checkout.payment.PaymentRepository
import app.item.viewmodel.ItemTrackingViewModel
import app.util.ImpressionTracker
import com.app.tgtg.model.remote.item.response.ManufacturerItem

/**
 * Holds the item, loading and error state that the loaders fill in.
 */
class ManufacturerItemViewModel(
    val itemRepository: DiscoverBucketsRepository,
    eventTrackingManager: EventTrackingManager,
    savedStateHandle: SavedStateHandle,
    eventRepository: EventRepository,
    impressionHelper: ImpressionTracker,
    val paymentRepository: PaymentRepository,
) : ItemTrackingViewModel(
    eventTrackingManager,
    savedStateHandle,
    eventRepository,
    impressionHelper
) {
    /** False while a checkout opened from the reserve button is showing. */
    var isReserveEnabled = true

    val savedState: SavedStateHandle get() = savedStateHandle


    /**
     * Loaders write to the mutable fields; observers should read the read-only views.
     */
    val mutableItem = MutableLiveData<ManufacturerItem>()
    val item: androidx.lifecycle.LiveData<ManufacturerItem> = mutableItem

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: androidx.lifecycle.LiveData<Boolean> = mutableLoading

    /**
     * True only when loading failed but a saved value exists.
     */
    val mutableError = MutableLiveData<Boolean>()
    val error: androidx.lifecycle.LiveData<Boolean> = mutableError

    /** Whether the screen shows the manufacturer's card; cleared when the user leaves. */
    val exposeManufacturerFlag = MutableLiveData<Boolean>(true)

    val managedItem: androidx.lifecycle.LiveData<ManufacturerItem> get() = item

    /** The deep link's tracking parameters the screen was opened with, if any. */
    fun getDeepLinkAttributions(): HashMap<String, String>? = savedStateHandle.get<HashMap<String, String>>("deeplinkParametersMap")

    /** The screen and availability events for the item just shown. */
    fun executePendingAnalyticsWithItem(item: ManufacturerItem) {
        trackScreenItem(item, getOpenedFrom())
        trackItemAvailability(item, app.util.AppUtils.isAvailable(item))
    }

    /** The item the screen was opened with, kept across process death. */
    fun getSavedValue(): ManufacturerItem? = savedStateHandle.get<ManufacturerItem>("item")

    /** The "few left" banner shows while the item is nearly sold out. */
    val showFomo: Boolean
        get() = item.value?.itemState == com.app.tgtg.model.remote.item.response.ItemState.FEW_LEFT

    val itemId: String? get() = getItemId()

    val openedFrom: String? get() = getOpenedFrom()

    /** Fired when the screen was opened without a usable item id. */
    val invalidItemId = navigation.ErrorEvent<Boolean>()

    /** Fired when a load starts, so the screen shows its progress bar. */
    val showProgress = navigation.ErrorEvent<Boolean>()

    suspend fun fetchItem() = ManufacturerItemLoader(this).load()
}
