package app.checkout2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api.client.ApiClient
import app.api2.PushSettingsRepository
import app.checkout.payment.AdyenPaymentOperation
import app.checkout.payment.BiometricsResponseError
import app.checkout.payment.BiometricsResponseLoaded
import app.checkout.payment.BiometricsResult
import app.checkout.payment.PaymentDeclined
import app.checkout.payment.PaymentRepository
import app.checkout.payment.ResumePaymentData
import app.checkout.payment.Success
import app.checkout.payment.Thrown
import app.coroutine.ActionRunner
import app.userstate.AppPreferences
import app.util.BiometricCryptoHelper
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.PaymentStatus
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.response.BiometricsResponse
import java.security.KeyPair
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The payment sheet's view model: pays a created order with the chosen method, waits for the
 * provider's answer by polling the payment, and sends each outcome (success, declined, timed out,
 * user aborted, thrown) to the sheet. A payment that fails aborts the order, which returns its stock.
 */
class BannerController(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRepository,
    val biometricCryptoHelper: BiometricCryptoHelper,
    val eventTracking: EventTrackingManager,
    val apiClient: ApiClient,
    val pushSettingsRepository: PushSettingsRepository,
) : AndroidViewModel(application) {

    val savedState = CheckoutState(savedStateHandle)

    private val events = Channel<AdyenPaymentOperation>(Channel.UNLIMITED)

    /** The outcomes and steps of the payment, in order, for the sheet's ObserverDispatcher. */
    val paymentOperations: LiveData<AdyenPaymentOperation> = events.receiveAsFlow().asLiveData()

    private val biometricsResult = MutableLiveData<BiometricsResult>()
    private val isPolling = AtomicBoolean(false)
    private var pollingJob: Job? = null

    val pendingPayments: MutableList<Payments> = ArrayList()
    var startTime: Long = System.currentTimeMillis()
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(5)
    var biometricsEnabled: Boolean = false
    var biometrics: BiometricsResponse? = null
    val biometricsResponse: BiometricsResponse? get() = biometrics

    /** The key pair that unlocks saved card secrets; loaded once, null without one. */
    val keyPair: KeyPair? by lazy { ActionRunner(this, 4).invoke() as KeyPair? }

    fun computeValue(): KeyPair? = biometricCryptoHelper.loadKeyPair()

    fun paymentOptionEvents(): Channel<AdyenPaymentOperation> = events

    fun getBiometricsResult(): MutableLiveData<BiometricsResult> = biometricsResult

    fun paymentId(): String? = savedState["paymentId"] as String?

    fun currentPaymentId(): String? = paymentId()

    fun storePaymentId(paymentId: String) {
        savedState.set(paymentId, "paymentId")
    }

    fun trackEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>) {
        eventTracking.track(event, properties)
    }

    fun logEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>) = trackEvent(event, properties)

    /** The key store that holds each saved card's biometric key pair, under the card's identifier. */
    val keyStoreManager = KeyStoreManager()

    /** The user closed the fingerprint prompt: the payment ends as aborted by the user. */
    fun onBiometricCancelled(method: PaymentMethods) {
        events.trySend(app.checkout.payment.PaymentUserAborted)
    }

    fun enableBiometrics() {
        biometricsEnabled = true
    }

    /** Forgets the biometric secret of [method]'s card, so it is paid the ordinary way next time. */
    fun forgetCard(method: PaymentMethods) {
        val identifier = method.cardIdentifier ?: return
        val existing = AppPreferences.getCardsWithoutBiometrics()
        if (identifier !in existing) {
            AppPreferences.getPreferences().edit()
                .putString(AppPreferences.getUserId() + "_storeCardNoBio", (existing + identifier).joinToString(","))
                .apply()
        }
    }

    /**
     * Pays [orderId] with [payload] from the provider (card data, redirect result, stored card...).
     * The payment is recorded so that an interrupted one can be resumed at the next start.
     */
    fun startPayment(
        payload: AuthorizationPayload,
        method: PaymentMethods?,
        orderId: String,
        price: Price,
        extras: Map<String, Any?>?,
        redirectUrl: String?,
        failureUrl: String?,
    ) {
        startTime = System.currentTimeMillis()
        savedState.set(orderId, "orderId")
        savedState.set(payload, "authorizationPayload")
        savedState.set(redirectUrl, "returnUrl")
        savedState.set(failureUrl, "failureUrl")
        savedState.set(price, "price")
        viewModelScope.launch {
            val itemId = savedState["itemId"] as String?
            if (itemId != null) {
                paymentRepository.saveResumePaymentData(
                    ResumePaymentData(orderId = orderId, itemId = itemId, selectedPaymentMethod = method?.paymentType?.name, returnUrl = redirectUrl)
                )
            }
            if (biometricsEnabled) {
                PaymentResponseHandler(this@BannerController, orderId, pendingPayments.toList()).handle()
            } else {
                PaymentResponseProcessor(this@BannerController, orderId, pendingPayments.toList()).process()
            }
        }
    }

    /** Biometrics aren't usable on this device: the card is forgotten for them and paid the usual stored-card way. */
    fun proceedWithoutBiometrics(method: PaymentMethods) {
        forgetCard(method)
        events.trySend(app.checkout.payment.StoredPaymentAction)
    }

    /** Whether [method]'s card pays by fingerprint: a secret is stored for it and it wasn't set to pay without. */
    suspend fun hasBiometricSecret(method: PaymentMethods): Boolean {
        val cardId = method.cardIdentifier ?: return false
        if (cardId in AppPreferences.getCardsWithoutBiometrics()) return false
        val dao = paymentRepository.bioDataDao as app.local.dao.BioDataDaoImpl
        val query = Y2.J_2.h(1, "SELECT secret FROM biodata WHERE id = ?")
        query.n(1, cardId)
        return androidx.room.CoroutinesRoom.execute(dao.__db, false, android.os.CancellationSignal(), app.local.query.QueryCallable(2, dao, query)) != null
    }

    /**
     * True only when the payment is already authorized or captured. Otherwise polling starts and
     * its outcome reaches the sheet through [paymentOptionEvents].
     */
    suspend fun awaitAuthorization(paymentId: String): Boolean {
        val state = paymentRepository.getPaymentStatus(paymentId).getOrNull()?.state
        if (state == PaymentStatus.AUTHORIZED || state == PaymentStatus.CAPTURED) return true
        when (state) {
            PaymentStatus.FAILED, PaymentStatus.ABORTED -> {
                events.send(PaymentDeclined(null))
                onPaymentError(savedState["orderId"] as String? ?: return false)
            }
            else -> startPolling(paymentId, savedState["orderId"] as String? ?: return false)
        }
        return false
    }

    /**
     * Takes up the payment the app left unfinished (kept as ResumePaymentData): its state is polled
     * again; an order that never got a payment ends as aborted by the user, which aborts the order.
     */
    suspend fun resumePayment() {
        val data = paymentRepository.loadResumePaymentData("ItemViewViewModel") ?: return
        savedState.set(data.orderId, "orderId")
        paymentRepository.apiService.getOrder(data.orderId).getOrNull()?.let { savedState.set(it.order.quantity, "quantity") }
        val paymentId = data.paymentId
            ?: paymentRepository.apiService.getOrderPayment(data.orderId).getOrNull()?.payments?.firstOrNull()?.paymentId
        if (paymentId == null) {
            events.send(app.checkout.payment.PaymentUserAborted)
            return
        }
        storePaymentId(paymentId)
        savedState.set(true, "resumePolling")
        startPolling(paymentId, data.orderId)
    }

    /** Several payments of one order: each is awaited in turn, and the order ends once all are paid. */
    suspend fun handleMultiplePayments(orderId: String) {
        while (pendingPayments.isNotEmpty()) {
            val payment = pendingPayments.removeAt(0)
            storePaymentId(payment.paymentId)
            if (!awaitAuthorization(payment.paymentId)) return
        }
        finishCheckout(orderId)
    }

    suspend fun finishCheckout(orderId: String) {
        finishPayment()
        events.send(Success(OrderId(orderId)))
    }

    /**
     * The order is paid. With biometrics enabled for this payment, the card it was paid with and its one-tap
     * secret are loaded and offered to the sheet through [biometricsResult] (true); else there is nothing to offer.
     */
    suspend fun offerBiometrics(): Boolean {
        val paymentId = paymentId()
        if (!biometricsEnabled || paymentId == null) return false
        val loaded = biometrics ?: paymentRepository.getBiometrics(paymentId).getOrNull()
        if (loaded?.savedPaymentMethodIdentifier == null || loaded.authData == null) return false
        biometrics = loaded
        biometricsResult.postValue(BiometricsResponseLoaded(loaded))
        return true
    }

    /** The payment failed: the order is aborted, which returns its stock. */
    suspend fun onPaymentError(orderId: String) {
        stopPolling()
        paymentRepository.abortOrder(orderId).onFailure {
            biometricsResult.postValue(BiometricsResponseError(it))
        }
    }

    /** Polls [paymentId] every 3 s until it ends, the time limit passes or [reset] stops it. */
    fun startPolling(paymentId: String, orderId: String) {
        if (!isPolling.compareAndSet(false, true)) return
        savedState.set(orderId, "orderId")
        pollingJob = viewModelScope.launch {
            PaymentStatusPoller(isPolling, this@BannerController, paymentId, orderId).poll()
        }
    }

    private fun stopPolling() {
        isPolling.set(false)
        pollingJob?.cancel()
        pollingJob = null
    }

    /** The payment reached an end: polling stops and nothing is left to resume. */
    fun finishPayment() {
        isPolling.set(false)
        savedState.set(false, "resumePolling")
        viewModelScope.launch { paymentRepository.clearResumePaymentData() }
    }

    /** Clears the payment so the sheet can start a fresh attempt. */
    fun reset() {
        stopPolling()
        pendingPayments.clear()
        biometrics = null
        biometricsEnabled = false
        biometricsResult.value = null
        savedState.set(null, "paymentId")
        savedState.set(null, "authorizationPayload")
        savedState.set(false, "resumePolling")
    }

    fun sendError(throwable: Throwable) {
        viewModelScope.launch { events.send(Thrown(throwable)) }
    }

    companion object {
        /** Pays [orderId] with a payload that needs no provider step (voucher, charity). */
        fun authorize(
            controller: BannerController,
            payload: AuthorizationPayload,
            method: PaymentMethods?,
            orderId: String,
            total: Price,
            voucherWithPriceMap: Map<*, *>?,
            itemType: String?,
            pickupWindowStartSecond: Int?,
        ) {
            controller.savedState.set(itemType, "itemType")
            controller.savedState.set(pickupWindowStartSecond, "pickupWindowStartSecond")
            controller.savedState.set(voucherWithPriceMap?.let { HashMap(it) }, "voucherWithPriceMap")
            controller.startPayment(payload, method, orderId, total, null, null, null)
        }
    }
}
