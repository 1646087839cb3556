package app.checkout2

import com.app.tgtg.model.remote.payment.PaymentSettings
import com.app.tgtg.model.remote.order.response.ProviderType
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.checkout.payment.ExtendedPriceSpecificationHolder
import app.checkout.payment.PaymentRepository
import app.checkout.payment.PriceSpecificationError
import app.events.UiEvent
import app.model.AddressType
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.AbortState
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.payment.response.PaymentMethodsState
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.GetAddressesResponse
import com.app.tgtg.model.remote.user.response.UpdateAddressResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.app.tgtg.model.remote.payment.ExtendedPriceSpecification

/**
 * The checkout's state, shared by the payment sheet and the parcel address form of one activity:
 * the item and quantity, the payment methods, the delivery addresses and the order being created.
 */
class CheckoutViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val paymentRepository: PaymentRepository,
    val settingsRepository: UserRepository,
    val dataStore: DataStore<Preferences>,
) : ViewModel() {

    val state = CheckoutState(savedStateHandle)
    val tracker: EventTrackingManager get() = eventTrackingManager
    var isDonation = false
    var charityTestGroup = false

    val errorEvent = MutableLiveData<Pair<Throwable, Boolean>>()
    val isLoading = MutableStateFlow(false)
    val loading: MutableStateFlow<Boolean> get() = isLoading
    val loadingFlow: MutableStateFlow<Boolean> get() = isLoading
    val quantity = MutableStateFlow(1)
    val paymentMethods = MutableStateFlow<List<PaymentMethods>>(emptyList())
    val orderState = MutableSharedFlow<CreateOrderResponse.CreateOrderState>(extraBufferCapacity = 1)
    val reserveButtonState: MutableMap<String, Any?> = LinkedHashMap()
    val abortState = MutableSharedFlow<AbortState?>(extraBufferCapacity = 1)

    /** The address type the form was opened for; null lets the user pick it. */
    var addressType: AddressType?
        get() = savedStateHandle.get<AddressType>("addressType")
        set(value) {
            savedStateHandle["addressType"] = value
        }
    val addressesFlow = MutableStateFlow<GetAddressesResponse?>(null)
    val selectedAddressFlow = MutableStateFlow<UserAddress?>(null)
    var selectedAddress: UserAddress?
        get() = selectedAddressFlow.value
        set(value) {
            selectedAddressFlow.value = value
        }
    val openAddressFragmentEvent = MutableLiveData<AddressType?>()
    val updateFlow = MutableSharedFlow<UpdateAddressResponse?>(extraBufferCapacity = 1)
    val updateAddressResponseFlow: MutableSharedFlow<UpdateAddressResponse?> get() = updateFlow
    val addresses: MutableStateFlow<GetAddressesResponse?> get() = addressesFlow
    val resultFlow = MutableStateFlow<UiEvent<UserAddress>?>(null)
    val hideProgressFlow = MutableStateFlow(false)
    val submitRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val baseItem: BasicItem? get() = state["item"] as BasicItem?

    fun currentItem(): BasicItem? = baseItem

    fun getItem(): BasicItem? = baseItem

    fun trackEvent(name: AnalyticsEvent, params: Map<AnalyticsProperty, Any?>) = eventTrackingManager.trackEvent(name, params)

    fun track(event: AnalyticsEvent, property: AnalyticsProperty, value: Any?) = eventTrackingManager.trackEvent(event, property, value)

    fun logEvent(event: AnalyticsEvent) = eventTrackingManager.logEvent(event)

    // --- delivery addresses ---

    var hasDefaultDeliveryAddress = false
    val defaultAddress = MutableStateFlow<UserAddress?>(null)

    fun errorEvent(): MutableLiveData<Pair<Throwable, Boolean>> = errorEvent

    /** The sheet's error as the checkout steps report it: the error and whether the sheet closes. */
    inner class ErrorReporter {
        var value: Pair<Throwable, Boolean>?
            get() = errorEvent.value
            set(value) = errorEvent.postValue(value)

        fun post(error: Pair<Throwable, Boolean>) = errorEvent.postValue(error)

        fun set(error: Pair<Throwable, Boolean>) {
            errorEvent.value = error
        }
    }

    val errorFlow = ErrorReporter()

    fun errorEvents(): ErrorReporter = errorFlow

    /** Loads the item's default delivery address; it becomes the selection unless one was chosen. */
    fun loadDeliveryAddress() {
        if (currentItem() == null) return
        viewModelScope.launch {
            app.checkout2.loadDeliveryAddress(this@CheckoutViewModel)
            if (selectedAddress == null) selectedAddress = defaultAddress.value
        }
    }

    fun loadAddresses(countryCode: String?) {
        viewModelScope.launch {
            hideProgressFlow.value = true
            paymentRepository.getAddresses(countryCode).onSuccess {
                addressesFlow.value = it
                hideProgressFlow.value = false
            }.onFailure {
                hideProgressFlow.value = false
                errorEvent.postValue(Pair(it, false))
            }
        }
    }

    fun updateAddress(address: UserAddress, isDefault: Boolean = true) {
        viewModelScope.launch {
            hideProgressFlow.value = true
            paymentRepository.updateAddress(address, isDefault).onSuccess {
                updateFlow.emit(it)
                hideProgressFlow.value = false
            }.onFailure {
                hideProgressFlow.value = false
                errorEvent.postValue(Pair(it, false))
            }
        }
    }

    /** Deletes a stored address and reloads the list; the result event tells the form to close. */
    fun deleteAddress(userAddressId: String) {
        viewModelScope.launch { removeAddress(userAddressId) }
    }

    suspend fun removeAddress(userAddressId: String) {
        hideProgressFlow.value = true
        paymentRepository.apiService.deleteAddress(userAddressId).onSuccess {
            if (selectedAddress?.userAddressId == userAddressId) selectedAddress = null
            val current = addressesFlow.value
            addressesFlow.value = current?.copy(addresses = current.addresses?.filter { it?.userAddressId != userAddressId })
            userRepository.setUser(userRepository.getUser().copy(userAddresses = addressesFlow.value?.addresses?.filterNotNull()))
            hideProgressFlow.value = false
            resultFlow.value = UiEvent(UserAddress(userAddressId = userAddressId))
        }.onFailure {
            hideProgressFlow.value = false
            errorEvent.postValue(Pair(it, false))
        }
    }

    /** Keeps the saved address as the checkout's delivery address and in the stored list. */
    fun saveAddress(address: UserAddress) {
        selectedAddress = address
        state.put(address, CheckoutState.PARCEL_ADDRESS)
        val current = addressesFlow.value
        val others = current?.addresses.orEmpty().filter { it?.userAddressId != address.userAddressId }
        addressesFlow.value = (current ?: GetAddressesResponse()).copy(addresses = listOf(address) + others)
        userRepository.setUser(userRepository.getUser().copy(userAddresses = addressesFlow.value?.addresses?.filterNotNull()))
        resultFlow.value = UiEvent(address)
    }

    fun loadPickupOptions() {
        viewModelScope.launch { loadPickupOptions(this@CheckoutViewModel) }
    }

    /** Asks the address form to check and send what was entered. */
    fun submit() {
        submitRequests.tryEmit(Unit)
    }

    fun reset() {
        hideProgressFlow.value = false
        isLoading.value = false
        resultFlow.value = null
    }

    // --- the order being paid ---

    /** Set once the payment sheet reported an error, so it is reported once. */
    var hasError = false

    /** Set when cancelling the unpaid order failed, so the sheet does not try again. */
    var cancelFailed = false

    /** Set when the bank denied the last payment (PaymentDeclined), until the next attempt: the checkout's banner tells of it. */
    var paymentDenied = false

    fun currentUserId(): String? = userRepository.user.userId.takeIf { it.isNotBlank() }

    fun orderId(): String? = (reserveButtonState["orderId"] as com.app.tgtg.model.remote.OrderId?)?.value

    fun item(): BasicItem? = baseItem

    fun logEvent(event: AnalyticsEvent, params: Map<AnalyticsProperty, Any?>) = eventTrackingManager.trackEvent(event, params)

    // --- payment methods and price ---

    val selectedPaymentMethod = MutableStateFlow<PaymentMethods?>(null)
    val paymentMethodsState = MutableStateFlow<PaymentMethodsState?>(null)
    var methodsEmitted = false
    val priceSpecs = MutableStateFlow<List<PriceSpecification>>(emptyList())
    val priceSpecification = MutableStateFlow<PriceSpecification?>(null)

    fun loadPaymentMethods() {
        val itemId = currentItem()?.information?.itemId
        if (itemId == null) {
            errorEvent.value = Pair(Exception("item null"), true)
            return
        }
        viewModelScope.launch {
            isLoading.value = true
            paymentRepository.getPaymentMethods(itemId).onSuccess { response ->
                paymentMethodsState.value = response.state
                updatePaymentMethods(false, null, response.paymentMethods.orEmpty())
            }.onFailure { errorEvent.postValue(Pair(it, true)) }
            isLoading.value = false
        }
    }

    /** Drops the chosen payment method, so the options screen ([owner]) offers every method again. */
    fun clearSelection(@Suppress("UNUSED_PARAMETER") owner: Any?) {
        selectedPaymentMethod.value = null
        methodsEmitted = false
    }

    /** Loads the payment methods afresh. */
    fun refresh() = loadPaymentMethods()

    /** Shows [methods]; the [preferred] one (else the one already chosen, else the first) becomes the selection. */
    fun updatePaymentMethods(keepSelection: Boolean, preferred: PaymentMethods?, methods: List<PaymentMethods>) {
        paymentMethods.value = methods
        val current = selectedPaymentMethod.value
        selectedPaymentMethod.value = when {
            preferred != null -> preferred
            keepSelection && current != null && current in methods -> current
            else -> methods.firstOrNull()
        }
        methodsEmitted = selectedPaymentMethod.value != null
    }

    val voucherAmount = MutableStateFlow<Price?>(null)

    /** The backend's prices per quantity, with and without the user's vouchers. */
    val extendedPriceSpecificationFlow = MutableStateFlow<ExtendedPriceSpecification?>(null)
    var extendedPriceSpecification: ExtendedPriceSpecification?
        get() = extendedPriceSpecificationFlow.value
        set(value) {
            extendedPriceSpecificationFlow.value = value
        }

    /** Whether the user's vouchers are spent on this order. */
    val voucherFlow = MutableStateFlow(true)

    /** True when the chosen quantity costs nothing after the vouchers. */
    val isFreeFlow = MutableStateFlow(false)

    /** The most bags the backend lets this user take, when it says so. */
    var maxItemQuantity: Int? = null

    /** Prices come from the local per-quantity list when the backend gave no voucher split. */
    val useSpecifications: Boolean get() = extendedPriceSpecification == null
    val priceSpecificationsFlow: MutableStateFlow<List<PriceSpecification>> get() = priceSpecs
    val quantityFlow: MutableStateFlow<Int> get() = quantity
    val selectedSpecificationFlow: MutableStateFlow<PriceSpecification?> get() = priceSpecification

    /** Rebuilds the per-quantity prices from the backend's voucher split and selects the chosen quantity's. */
    fun recalculate() {
        extendedPriceSpecification?.let { specification ->
            priceSpecs.value = (
                if (voucherFlow.value && specification.totalVoucherAmountAvailable != null) specification.priceSpecificationsVoucher
                else specification.priceSpecificationsNoVoucher
            ) ?: emptyList()
        }
        notifyChanged()
        val total = priceSpecification.value?.total
        isFreeFlow.value = voucherFlow.value && total != null && total.minorUnits == 0
    }

    /** The chosen quantity's total, with the voucher/no-voucher totals when vouchers apply. */
    val priceState = ObservableState(
        combine(priceSpecification, extendedPriceSpecificationFlow, quantity) { spec, extended, count ->
            spec?.let { CheckoutPrice(it.total, voucherTotals(extended, count)) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    )
    val priceSpecificationState get() = priceState

    /** The item each load hands to the screen, once. */
    val uiEvents = MutableSharedFlow<UiEvent<BasicItem>>(replay = 1)

    /** The error the checkout shows; null when there is none. */
    val checkoutError = MutableStateFlow<CheckoutErrorCause?>(null)
    @JvmField
    val errorHolder = CheckoutErrorHolder(checkoutError)

    /** The delivery address and the billing address of a parcel order. */
    val firstAddressFlow: MutableStateFlow<UserAddress?> get() = selectedAddressFlow
    val secondAddressFlow: MutableStateFlow<UserAddress?> get() = defaultAddress

    /** Prices are known for some quantity, so the sheet has something to show. */
    val hasPendingChanges: Boolean get() = priceSpecs.value.isNotEmpty()

    val flagFlow: MutableStateFlow<Boolean> get() = storePaymentMethod

    /** Publishes the prices for the current choices again. */
    fun updateState() = notifyChanged()

    /** Whether the user ticked "save this payment method". */
    val storePaymentMethod = MutableStateFlow(false)
    val checkedState = ObservableState(storePaymentMethod)
    val flagState get() = checkedState

    val paymentMethodState = ObservableState(selectedPaymentMethod)

    fun currentOrderId(): String? = orderId()

    // --- what the checkout screen event reports ---

    val analytics: EventTrackingManager get() = eventTrackingManager

    /** Set once the payment methods have loaded; the checkout screen is tracked only then. */
    val watchedFlag: PaymentMethodsState? get() = paymentMethodsState.value

    /** Whether the user has a saved payment method to pay with. */
    val defaultPaymentMethod: Boolean
        get() = paymentMethods.value.any { it.providerType == ProviderType.ADYEN_SAVED_PAYMENT }

    /** Whether a parcel's delivery address was filled in from the user's default one; null before one is chosen. */
    val addressPrefilled: Boolean? get() = selectedAddressFlow.value?.let { hasDefaultDeliveryAddress }

    /** The app settings' payment part. */
    val config = PaymentConfig()

    inner class PaymentConfig {
        fun getConfig(): PaymentSettings = settingsRepository.getPaymentSettings()
    }

    /** The total to pay for the chosen quantity. */
    val price: StateFlow<Price?> = priceSpecification.map { it?.total }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Where a parcel is delivered and who is billed: the chosen address and the user's default one. */
    val deliveryAddress: StateFlow<UserAddress?> get() = selectedAddressFlow

    /** The province picked for the delivery address (Italy and Spain ask for one). */
    val selectedProvince = kotlinx.coroutines.flow.MutableStateFlow<app.address.Province?>(null)

    /** The address form whose province list is open; held weakly, the form may go away first. */
    var addressForm: java.lang.ref.WeakReference<com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment>? = null

    fun onProvinceSelected(item: app.address.ProvinceAdapterItem) {
        val province = item.province ?: return
        selectedProvince.value?.isSelected = false
        province.isSelected = true
        selectedProvince.value = province
    }
    val billingAddress: StateFlow<UserAddress?> get() = defaultAddress

    /** A parcel's pickup points and delivery options, and the one chosen. */
    val parcelMdo = MutableStateFlow<ParcelMdoResponse?>(null)
    val parcelPickupOptions: StateFlow<ParcelMdoResponse?> get() = parcelMdo
    val pickupOptions: MutableStateFlow<ParcelMdoResponse?> get() = parcelMdo

    /** Loads the pickup points and delivery options a parcel item [itemId] can be sent with. */
    fun loadParcelPickupOptions(itemId: String) {
        viewModelScope.launch { loadPickupOptions(this@CheckoutViewModel) }
    }
    val selectedParcelPickupOptionId = MutableStateFlow<ParcelPickupOptionId?>(null)

    /** The pay button works once a method is chosen and the price is known, and not while something loads. */
    val isCheckoutEnabled: StateFlow<Boolean> =
        combine(selectedPaymentMethod, priceSpecification, isLoading) { method, specification, loading ->
            method != null && specification != null && !loading
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun getStoreName(): String? = baseItem?.store?.storeName

    /** A charity checkout pays with the charity's own method (no money changes hands). */
    fun selectCharityPaymentMethod(method: PaymentMethods) {
        selectedPaymentMethod.value = method
    }

    /** The outcomes of creating the order, for the screens before the checkout that react to a failure. */
    val checkoutFlow: SharedFlow<CreateOrderResponse.CreateOrderState> get() = orderState

    /** The latest outcome of creating the order, for screens that show it as state. */
    val createOrderState = OrderStateFlow(orderState, orderState.stateIn(viewModelScope, SharingStarted.Eagerly, null))

    /** Whether Google Pay can be used on this device; set once its availability check answers. */
    val isGooglePayReady = MutableStateFlow(false)
    var availabilityChecked = false

    /**
     * The availability check of [method] answered: an unavailable method is taken off the list (and out of the
     * selection), an available one stays; [brands] are the card networks it was checked for.
     */
    fun onPaymentMethodAvailability(isAvailable: Boolean, method: PaymentMethods, brands: List<String?>) {
        availabilityChecked = true
        if (method.paymentType == com.app.tgtg.model.remote.payment.PaymentType.GOOGLEPAY) isGooglePayReady.value = isAvailable
        if (!isAvailable) {
            updatePaymentMethods(true, null, paymentMethods.value.filter { it != method })
            trackEvent(
                AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to "${method.paymentType} unavailable for ${brands.filterNotNull()}")
            )
        }
    }

    private fun voucherTotals(extended: ExtendedPriceSpecification?, count: Int): Map<Boolean, Price>? {
        if (extended?.totalVoucherAmountAvailable == null) return null
        val withVoucher = extended.priceSpecificationsVoucher?.firstOrNull { it.quantity == count }?.total ?: return null
        val withoutVoucher = extended.priceSpecificationsNoVoucher?.firstOrNull { it.quantity == count }?.total ?: return null
        return mapOf(true to withVoucher, false to withoutVoucher)
    }

    /** The most bags the user may take: what is left, within the user's purchase limit. */
    fun maxQuantity(): Int {
        val item = baseItem ?: return 1
        return listOf(item.itemsAvailable, item.userPurchaseLimit).filter { it > 0 }.minOrNull() ?: item.itemsAvailable
    }

    /**
     * Asks the backend for the prices of the chosen quantity (with the user's vouchers when there
     * are any). A quantity beyond the stock ends as SOLD_OUT, a failed call as API_ERROR.
     */
    fun loadPriceSpecification() {
        val itemId = currentItem()?.information?.itemId ?: return
        viewModelScope.launch {
            isLoading.value = true
            when (val status = paymentRepository.getPriceSpecification(itemId, quantity.value, maxQuantity())) {
                is ExtendedPriceSpecificationHolder -> {
                    val specification = status.extendedPriceSpecification
                    voucherAmount.value = specification.totalVoucherAmountAvailable
                    extendedPriceSpecification = specification
                    priceSpecs.value = (
                        if (voucherFlow.value && specification.totalVoucherAmountAvailable != null) specification.priceSpecificationsVoucher
                        else specification.priceSpecificationsNoVoucher
                        ).orEmpty()
                    notifyChanged()
                    val total = priceSpecification.value?.total
                    isFreeFlow.value = voucherFlow.value && total != null && total.minorUnits == 0
                    isLoading.value = false
                }
                is PriceSpecificationError -> {
                    isLoading.value = false
                    orderState.emit(CreateOrderResponse.CreateOrderState.API_ERROR)
                }
                else -> {
                    isLoading.value = false
                    trackEvent(AnalyticsEvent.DEBUG_CHECKOUT_FAILED, mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to PaymentOptionEvent.SOLD_OUT))
                    orderState.emit(CreateOrderResponse.CreateOrderState.SOLD_OUT)
                }
            }
        }
    }

    /** A donation's price for one to three bags at the item's price. */
    fun loadDonationPriceSpecification() {
        viewModelScope.launch { loadPriceSpecList(this@CheckoutViewModel) }
    }

    // Seconds left to finish the checkout; ticks once a second while the ticker runs.
    var totalSeconds = 300
    var remainingSeconds = 295
    val countdown = MutableStateFlow(totalSeconds)
    private var countdownJob: kotlinx.coroutines.Job? = null

    /** (Re)starts the once-a-second countdown tick from the current value. */
    fun refreshCountdown() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            while (true) {
                kotlinx.coroutines.delay(1_000)
                tickCountdown(this@CheckoutViewModel)
            }
        }
    }

    fun notifyChanged() {
        priceSpecification.value = priceSpecs.value.firstOrNull { it.quantity == quantity.value } ?: priceSpecs.value.firstOrNull()
    }

    fun selectQuantity(count: Int) {
        quantity.value = count
        notifyChanged()
    }

    /** Set while the shopper edits the parcel address already on this checkout. */
    @JvmField var isEditingParcelAddress = false

    private var boundFragment: java.lang.ref.WeakReference<app.checkout.PaymentOptionsFragment>? = null

    /** Remembers the sheet that [continueCheckout] places the order for. */
    fun bindFragment(fragment: app.checkout.PaymentOptionsFragment) {
        boundFragment = java.lang.ref.WeakReference(fragment)
    }

    /** Places the order for the bound sheet; nothing happens once the sheet is gone. */
    fun continueCheckout() {
        boundFragment?.get()?.let { createOrder(it) }
    }

    /** The bound sheet's payment-in-progress flag changed: the loading state follows it. */
    fun onPaymentProgressChanged() {
        boundFragment?.get()?.let { isLoading.value = it.isPaymentInProgress }
    }

    fun getTermsUrl(): String? = settingsRepository.getAppSettings().let {
        if (baseItem?.itemType == com.app.tgtg.model.remote.item.response.ItemType.MANUFACTURER) it.manufacturerTermsUrl else it.termsUrl
    }

    /** Ends the checkout: the sheet stops loading and forgets the order it was paying for. */
    fun endCheckout() {
        isLoading.value = false
        reserveButtonState.remove("orderId")
    }

    // --- order ---

    fun createOrder(fragment: app.checkout.PaymentOptionsFragment) {
        viewModelScope.launch { createOrder(this@CheckoutViewModel, fragment) }
    }
}
