/*
 * Wraps the API service for checkout and keeps two pieces of state across calls: the tag of the
 * screen running the payment session, and the last saved payment methods fetched. Callers start a
 * session with initialize, loadSession or loadPaymentMethods, and each of these sets the tag
 * before doing its own work. The payment status lookup later compares its argument against that
 * tag. Unfinished payments are stored per signed-in user through the resume DAO, expire after a
 * day when read, and are cleared when an order is aborted.
 */
package app.checkout.payment

import app.analytics2.EventTrackingManager
import app.api.ApiService
import app.api2.UserRepository
import app.local.dao.HeaderProvider
import app.local.dao.ResumePaymentDao
import app.userstate.AppPreferences
import app.userstate.LocationManager
import com.app.tgtg.model.local.SupportedPaymentProviderConstant
import com.app.tgtg.model.remote.item.requests.ExtendedPriceSpecificationsRequest
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import com.app.tgtg.model.remote.order.request.CreateMultiPaymentRequest
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import com.app.tgtg.model.remote.order.response.AbortOrderResponse
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.app.tgtg.model.remote.order.response.PaymentResponse
import com.app.tgtg.model.remote.payment.SavedPaymentMethodsResponse
import com.app.tgtg.model.remote.payment.request.PaymentMethodsRequest
import com.app.tgtg.model.remote.payment.request.PaymentMethodsRequestItem
import com.app.tgtg.model.remote.payment.response.BiometricsResponse
import com.app.tgtg.model.remote.payment.response.PaymentMethodsResponse
import com.app.tgtg.model.remote.user.requests.GetAddressesRequest
import com.app.tgtg.model.remote.user.requests.UpdateAddressRequest
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.GetAddressesResponse
import com.app.tgtg.model.remote.user.response.UpdateAddressResponse
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Checkout against the order and payment endpoints: the item and its price specification, payment
 * methods, creating and cancelling the order, paying and polling the payment's state. A payment the
 * app leaves (a provider redirect) is remembered as [ResumePaymentData] until it ends.
 */
@Singleton
class PaymentRepository @Inject constructor(
    val bioDataDao: HeaderProvider,
    val resumePaymentDao: ResumePaymentDao,
    val apiService: ApiService,
    val eventTracking: EventTrackingManager,
    val userRepository: UserRepository? = null,
    val locationManager: LocationManager? = null,
) {
    /**
     * This is the same instance as apiService, under a second name.
     */
    val tgtgApi: ApiService get() = apiService

    /** The tag of the screen that started the current payment session. */
    @Volatile
    var sessionTag: String? = null
        /**
         * Only this class writes the tag, through the three session entry points below.
         */
        private set

    @Volatile
    var savedPaymentMethods: SavedPaymentMethodsResponse? = null
        /**
         * This is set only on a successful fetch, so a failed fetch leaves the previous value in
         * place.
         */
        private set

    // --- session ---

    suspend fun initialize(tag: String) {
        sessionTag = tag
        // Unlike loadPaymentMethods, this returns nothing and only updates the cached list.
        refresh()
    }

    suspend fun loadSession(tag: String): ResumePaymentData? {
        sessionTag = tag
        // Returns null when nothing is stored for the user or the stored data has expired.
        return loadResumePaymentData(tag)
    }

    suspend fun loadPaymentMethods(tag: String): Result<SavedPaymentMethodsResponse> {
        sessionTag = tag
        return apiService.getSavedPaymentMethods().onSuccess { savedPaymentMethods = it }
    }

    suspend fun refresh() {
        apiService.getSavedPaymentMethods().onSuccess { savedPaymentMethods = it }
    }

    // --- the item and its price ---

    private fun timezoneOffset(): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong())
        // Formats the device's current offset, daylight saving included, as a sign followed by
        // HH:MM. For example, -330 minutes gives "-05:30" and 60 gives "+01:00".
        return String.format("%s%02d:%02d", if (minutes < 0) "-" else "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)
    }

    suspend fun getItem(itemId: String): Result<BasicItem> =
        apiService.getItem(itemId, ItemRequest(locationManager?.getLocation()), timezoneOffset(), null)

    suspend fun loadItem(itemId: String): Result<BasicItem> = getItem(itemId)

    suspend fun getPriceSpecification(item: String, quantityItemsInCart: Int, maxQuantity: Int): LocationPickerFragment {
        // A requested quantity above the maximum never reaches the server and counts as sold out.
        if (quantityItemsInCart > maxQuantity) return PriceSpecificationSoldOut
        val result = apiService.getExtendedPriceSpecifications(item, ExtendedPriceSpecificationsRequest(quantityItemsInCart, maxQuantity))
        // On success the specification is wrapped in a holder. A failure whose message contains
        // SOLD_OUT also maps to sold out, and any other failure is kept as an error.
        return result.fold(
            onSuccess = { ExtendedPriceSpecificationHolder(it) },
            onFailure = { e -> if (e.message?.contains("SOLD_OUT") == true) PriceSpecificationSoldOut else PriceSpecificationError(e) },
        )
    }

    /**
     * By default the request asks for the provider list the app declares as supported.
     */
    suspend fun getPaymentMethods(itemId: String?, providers: ArrayList<PaymentMethodsRequestItem> = SupportedPaymentProviderConstant.getSupportedPaymentMethods()): Result<PaymentMethodsResponse> =
        apiService.getPaymentMethodsForItem(itemId, PaymentMethodsRequest(providers))

    // --- addresses ---

    suspend fun getAddresses(countryId: String?): Result<GetAddressesResponse> =
        apiService.getAddresses(GetAddressesRequest(countryId ?: userRepository?.getUser()?.countryIso))

    /**
     * The request is sent with dryRun false, so the update is applied rather than only checked.
     */
    suspend fun updateAddress(address: UserAddress, isDefault: Boolean): Result<UpdateAddressResponse> =
        apiService.updateAddress(UpdateAddressRequest(address, dryRun = false))

    // --- orders and payments ---

    suspend fun createOrder(itemId: String, quantity: Int, deliveryAddressId: String? = null): Result<CreateOrderResponse> =
        apiService.createOrder(itemId, CreateOrderRequestV8(quantity, deliveryAddressId))

    /**
     * Resume data is cleared only when the cancel call succeeds; a failed cancel leaves it stored.
     */
    suspend fun abortOrder(orderId: String): Result<AbortOrderResponse> =
        apiService.abortOrder(orderId, CancelOrderRequest(CANCEL_REASON)).onSuccess { clearResumePaymentData() }

    suspend fun createPayments(orderId: String, payments: List<Payments>, authorization: AuthorizationPayload? = null): Result<PaymentResponse> =
        apiService.payOrder(orderId, CreateMultiPaymentRequest(payments, authorization))

    suspend fun getBiometrics(paymentId: String): Result<BiometricsResponse> = apiService.getPaymentBiometrics(paymentId)

    /** The state of a payment, by id; a screen tag stands for the payment it is resuming. */
    suspend fun getPaymentStatus(paymentIdOrTag: String): Result<Payments> {
        // Reading resume data here can also delete it if it is more than a day old.
        val resume = loadResumePaymentData(paymentIdOrTag)
        // The stored payment id replaces the argument only when resume data exists and the
        // argument equals the session tag. If the stored data has no id, the argument is used as
        // is. For example, with sessionTag "cart" and stored id "p1", asking for "cart" fetches
        // "p1".
        val paymentId = if (resume != null && paymentIdOrTag == sessionTag) resume.paymentId ?: paymentIdOrTag else paymentIdOrTag
        return apiService.getPayment(paymentId)
    }

    // --- resuming a payment ---

    suspend fun saveResumePaymentData(data: ResumePaymentData) {
        // The data is stored under the signed-in user's id read from preferences.
        resumePaymentDao.saveResumePaymentData(AppPreferences.getUserId(), data)
    }

    /** The unfinished payment of the signed-in user, if it is younger than a day. */
    suspend fun loadResumePaymentData(tag: String): ResumePaymentData? {
        // The tag is not used here; the data is looked up by user only.
        val data = resumePaymentDao.getResumePaymentData(AppPreferences.getUserId()) ?: return null
        // Age is measured from initTime in milliseconds. Anything older than 24 hours is deleted
        // before null is returned, so later reads find nothing either.
        if (System.currentTimeMillis() - data.initTime > TimeUnit.DAYS.toMillis(1)) {
            clearResumePaymentData()
            return null
        }
        return data
    }

    suspend fun clearResumePaymentData() {
        resumePaymentDao.deleteResumePaymentData(AppPreferences.getUserId())
    }

    companion object {
        /**
         * This value is sent as the cancel reason with every abortOrder call.
         */
        const val CANCEL_REASON = "1"
    }
}
