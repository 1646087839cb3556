package app.items.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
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

    @get:JvmName("itemIdValue") val itemId: String? get() = getItemId()

    @get:JvmName("openedFromValue") val openedFrom: String? get() = getOpenedFrom()

    /** Fired when the screen was opened without a usable item id. */
    val invalidItemId = navigation.ErrorEvent<Boolean>()

    /** Fired when a load starts, so the screen shows its progress bar. */
    val showProgress = navigation.ErrorEvent<Boolean>()

    suspend fun fetchItem() = ManufacturerItemLoader(this).load()

    /** True once the loaded item's page may be built and shown (its analytics have been sent). */
    val contentReady = MutableLiveData(false)

    fun buildAndShowContent() {
        contentReady.value = item.value != null
    }

    /** Items the shopper chose to reserve, in order; the screen opens checkout for each. */
    val checkoutRequests = kotlinx.coroutines.flow.MutableSharedFlow<ManufacturerItem>(extraBufferCapacity = 1)

    /** The payment of this item left unfinished (e.g. by a redirect), if any. */
    suspend fun getStoredData(): app.checkout.payment.ResumePaymentData? =
        paymentRepository.loadResumePaymentData("ManufacturerItemViewModel")?.takeIf { it.itemId == itemId }

    /** Keeps the reserve button's state in step with the loaded item: reservable while it has stock. */
    suspend fun collectMenuData() {
        item.asFlow().collect { isReserveEnabled = it.itemsAvailable > 0 }
    }

    /** The reserve button: blocks further taps and asks for checkout of the loaded item. */
    fun markForSale() {
        val current = item.value ?: return
        if (!isReserveEnabled) return
        isReserveEnabled = false
        checkoutRequests.tryEmit(current)
    }
}
