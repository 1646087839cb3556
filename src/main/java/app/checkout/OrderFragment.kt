/*
 * Pays a created order inside a bottom sheet. onViewCreated resumes a payment, starts a new one,
 * or restarts polling, and it observes the controller's payment operations and biometrics results.
 * startPayment maps the chosen method to an operation for that controller; provider results come
 * back through handleAuthorization and authorizePayment. Each outcome ends in navigateToOrder,
 * after an optional one-tap offer, or in endAttempt, which resets the controller, reports the
 * order as failed and closes the sheet. The order id and price come from the shared checkout model
 * first, with the controller's saved state as fallback.
 */
package app.checkout

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.checkout.payment.BiometricsResponseLoaded
import app.local.dao.BioDataDaoImpl
import app.userstate.AppPreferences
import com.app.tgtg.model.local.BioData
import com.app.tgtg.model.remote.payment.response.BiometricsResponse
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout.payment.AdyenPaymentOperation
import app.checkout.payment.BcmCard
import app.checkout.payment.Blik
import app.checkout.payment.CashAppPay
import app.checkout.payment.Charity
import app.checkout.payment.GooglePay
import app.checkout.payment.MBWay
import app.checkout.payment.PaymentMethodWithFlag
import app.checkout.payment.PaymentMethodWrapper
import app.checkout.payment.Satispay
import app.checkout.payment.StoredPaymentAction
import app.checkout.payment.Biometrics
import app.checkout.payment.Voucher
import app.checkout2.BannerController
import app.checkout2.CheckoutViewModel
import app.di.Navigator
import app.listener.PaymentErrorListener
import app.logging.AppLogger
import app.payment.StoredCardPaymentFactory
import app.payment.dialog.FirebaseSessionsConfig
import app.payment.dialog.LoadingPopupWindow
import app.payment.dialog.PaymentDialog
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.await.AwaitComponent
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.qrcode.QRCodeComponent
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.ui.core.AdyenComponentView
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.local.payment.AdyenActionComponents
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.order.response.ProviderType
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.SatispayPayload
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * The payment sheet shown once an order is created: it pays the order with the chosen method
 * through [BannerController] and shows each outcome, which [ObserverDispatcher] (kind 1) handles:
 * success opens the order, a decline, time-out or user abort ends the attempt and aborts the order.
 */
open class OrderFragment : BottomSheetDialogFragment(), PaymentErrorListener {

    /**
     * Both view models are scoped to the activity, so the checkout's order and price and the
     * controller's saved state outlive this sheet.
     */
    val checkoutViewModel: CheckoutViewModel by activityViewModels()
    val paymentViewModel: BannerController by activityViewModels()

    /**
     * Set by the companion factories and read through listener. endAttempt and the kind-5 popup
     * action tell it when the sheet is dismissed.
     */
    var dismissCallback: CheckoutListener? = null
    val listener: CheckoutListener? get() = dismissCallback

    /**
     * Reset together with actionComponentName by clearActionComponent.
     */
    var isActionHandled = false
    var actionComponentName: String = ""
    var googlePayComponent: GooglePayComponent? = null

    /**
     * ActionComponentProvider builds each component on first use, and its kind picks the
     * component: 4 the bundle, 0 3-D Secure 2, 1 redirect, 2 QR code, 3 await.
     */
    val actionComponents: Lazy<AdyenActionComponents> = lazy { ActionComponentProvider(this, 4).invoke() as AdyenActionComponents }
    val threeDs2Component: Adyen3DS2Component by lazy { ActionComponentProvider(this, 0).invoke() as Adyen3DS2Component }
    val redirectComponent: RedirectComponent by lazy { ActionComponentProvider(this, 1).invoke() as RedirectComponent }
    val qrCodeComponent: QRCodeComponent by lazy { ActionComponentProvider(this, 2).invoke() as QRCodeComponent }
    val awaitComponent: AwaitComponent by lazy { ActionComponentProvider(this, 3).invoke() as AwaitComponent }

    /** Hands what a provider step (redirect, 3-D Secure, QR, await) returned on to the payment. */
    val componentCallback: ActionComponentCallback = object : ActionComponentCallback {
        // The provider's details are sent as a string payload tagged with the type of the chosen
        // method. Storing the method is always off on this path.
        override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
            handleAuthorization(
                AuthorizationPayload(
                    paymentMethod = paymentMethods?.paymentType?.name,
                    payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                    payloadDetails = actionComponentData.details?.toString(),
                    storePaymentMethod = false,
                )
            )
        }

        override fun onError(componentError: ComponentError) {
            // actionComponentName is whatever name the running step last set; it is empty after
            // clearActionComponent.
            onPaymentError(actionComponentName, componentError.errorMessage)
        }
    }

    /** The sheet's views: [secondaryView] holds the payment form of the chosen method. */
    class Binding(val root: View, val titleView: TextView, val progressView: ProgressBar, val secondaryView: AdyenComponentView)

    /**
     * Null outside the view's lifetime, so the view accessors below do nothing once the view is
     * gone.
     */
    var binding: Binding? = null
    private val titleView: TextView? get() = binding?.titleView
    private val progressView: ProgressBar? get() = binding?.progressView

    /** The method chosen on the checkout sheet, from the arguments. */
    val paymentMethods: PaymentMethods?
        get() = arguments?.getParcelable("selectedPaymentMethod")

    fun viewModel(): CheckoutViewModel = checkoutViewModel

    fun bannerController(): BannerController = paymentViewModel

    fun getBannerController(): BannerController = paymentViewModel

    /**
     * The checkout's reserved order id comes first, and the controller's saved state covers a
     * resumed payment where the checkout holds none. The price below uses the same order.
     */
    fun orderId(): String? = (checkoutViewModel.reserveButtonState["orderId"] as OrderId?)?.value
        ?: paymentViewModel.savedState["orderId"] as String?

    fun currentPrice(): Price? = checkoutViewModel.priceSpecification.value?.total
        ?: paymentViewModel.savedState["price"] as Price?

    fun amount(): Amount = Amount().apply {
        // With no price known, the amount is an empty currency and zero minor units rather than an
        // error.
        currency = currentPrice()?.currency ?: ""
        value = currentPrice()?.minorUnits?.toLong() ?: 0L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 24 dp in pixels, e.g. 24 × 2.625 = 63 px on a 2.625 density screen.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        val title = TextView(context).also { root.addView(it) }
        val progress = ProgressBar(context).also { root.addView(it) }
        val form = AdyenComponentView(context).also { root.addView(it) }
        // Title, progress bar and payment form are stacked in that order, and the binding exposes
        // them to the rest of the sheet.
        binding = Binding(root, title, progress, form)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps late callbacks from touching
        // stale views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = paymentViewModel
        // The item id and return URL are copied into the controller's saved state, where
        // authorizePayment and navigateToOrder read them later.
        arguments?.getParcelable<ItemId>("itemId")?.let { controller.savedState.set(it.value, "itemId") }
        arguments?.getString("returnUrl")?.let { controller.savedState.set(it, "returnUrl") }
        // Both observers follow the view lifecycle, so they stop with the view and are registered
        // again for each new view.
        controller.paymentOperations.observe(viewLifecycleOwner, ObserverDispatcher(this, 1))
        controller.getBiometricsResult().observe(viewLifecycleOwner) { if (it is BiometricsResponseLoaded) offerBiometrics(it.response) }
        // On first creation, a resume flag continues an existing payment. A fresh sheet not marked
        // for polling starts a new payment. Otherwise, e.g. after recreation or a return URL,
        // polling restarts if both a payment id and an order id are known.
        if (savedInstanceState == null && arguments?.getBoolean("resume") == true) {
            controller.viewModelScope.launch { controller.resumePayment() }
        } else if (savedInstanceState == null && controller.savedState["resumePolling"] != true) {
            startPayment()
        } else {
            val paymentId = controller.paymentId()
            val orderId = orderId()
            if (paymentId != null && orderId != null) controller.startPolling(paymentId, orderId)
        }
    }

    /** Sends the chosen method's first step to the sheet's observer, which starts its form or payment. */
    private fun startPayment() {
        // Clearing the denied flag first means a new attempt does not carry the previous decline.
        checkoutViewModel.paymentDenied = false
        val method = paymentMethods
        // Without a chosen method there is nothing to pay, so the attempt ends at once.
        if (method == null) {
            onPaymentFailed("selectedPaymentMethod is null")
            return
        }
        // The provider decides first: charity, NONE as a voucher, Satispay, or a saved Adyen
        // method. Only otherwise is the Adyen payload parsed, with the payment type picking the
        // wrapper. A method without a payload yields null and fails just below.
        val operation: AdyenPaymentOperation? = when {
            method.paymentProvider == PaymentProvider.CHARITY -> Charity(method)
            method.paymentProvider == PaymentProvider.NONE -> Voucher(method)
            method.paymentProvider == PaymentProvider.SATISPAY -> Satispay
            method.providerType == ProviderType.ADYEN_SAVED_PAYMENT -> StoredPaymentAction
            else -> method.adyenPayload?.let {
                val adyenMethod = PaymentMethod.SERIALIZER.deserialize(org.json.JSONObject(it))
                when (method.paymentType) {
                    PaymentType.CREDITCARD -> PaymentMethodWithFlag(false, adyenMethod)
                    PaymentType.BCMCCARD -> BcmCard(adyenMethod)
                    PaymentType.GOOGLEPAY -> GooglePay(adyenMethod)
                    PaymentType.MBWAY -> MBWay(adyenMethod)
                    PaymentType.BLIK -> Blik(adyenMethod)
                    PaymentType.CASH_APP_PAY -> CashAppPay(adyenMethod)
                    else -> PaymentMethodWrapper(adyenMethod)
                }
            }
        }
        if (operation == null) {
            onPaymentFailed("no payment operation for ${method.paymentProvider}")
            return
        }
        // The title switches to processing before the coroutine runs, so the sheet shows progress
        // at once.
        setTitleRes(R.string.payment_sheet_processing)
        // The application context is taken now, so the coroutine does not depend on the sheet
        // still being attached.
        val appContext = requireContext().applicationContext
        // Launching in the controller's scope keeps the biometrics checks and the send running
        // even if the sheet's view goes away first.
        paymentViewModel.viewModelScope.launch {
            // A saved card with a fingerprint-guarded secret is paid in one tap after the prompt.
            val step = if (operation === StoredPaymentAction && paymentViewModel.hasBiometricSecret(method)) Biometrics(method) else operation
            // A saved card not set up for one-tap pay, on a device with strong biometrics: it is offered once paid.
            if (step === StoredPaymentAction && method.cardIdentifier !in AppPreferences.getCardsWithoutBiometrics() &&
                BiometricManager.from(appContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
            ) paymentViewModel.enableBiometrics()
            paymentViewModel.paymentOptionEvents().send(step)
        }
    }

    /** Pays with a method that needs no form: its type is the payload. */
    fun startRedirectPayment(method: PaymentMethod) {
        // Progress is hidden first; authorizePayment shows it again once the order and price are
        // known.
        showContent()
        handleAuthorization(
            AuthorizationPayload(
                paymentMethod = method.type,
                payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                payloadDetails = PaymentMethod.SERIALIZER.serialize(method).toString(),
                storePaymentMethod = false,
            )
        )
    }

    /** Pays with a saved card: its form is shown for the postal code when [showZipcode], else sent at once. */
    fun startStoredPayment(method: StoredPaymentMethod, showZipcode: Boolean) {
        // AuthorizationPayloadHandler kind 2 receives the card component's payload, and this
        // fragment, a PaymentErrorListener, is passed last.
        val factory = StoredCardPaymentFactory(requireActivity(), method, showZipcode, AuthorizationPayloadHandler(this, 2), this)
        val component = factory.createCardComponent(amount())
        showContent()
        if (showZipcode) {
            binding?.secondaryView?.attach(component, viewLifecycleOwner)
        } else {
            // Without the postal-code form the card is submitted straight away and no form is
            // attached.
            component.submit()
        }
    }

    fun clearActionComponent() {
        isActionHandled = false
        actionComponentName = ""
    }

    /** A provider's payload for this order: the payment is made with it. */
    fun handleAuthorization(payload: AuthorizationPayload) {
        authorizePayment(payload)
    }

    fun authorizePayment(payload: AuthorizationPayload) {
        val orderId = orderId()
        val price = currentPrice()
        // An order id and a price are both required. The log names whichever one was missing, and
        // the attempt ends.
        if (orderId == null || price == null) {
            logError(if (orderId == null) "orderId is null" else "totalPrice is null")
            onPaymentFailed("authorizePayment")
            return
        }
        // Progress stays visible while the controller authorizes; the result comes back through
        // the payment-operations observer.
        progressView?.visibility = View.VISIBLE
        paymentViewModel.startPayment(
            payload,
            paymentMethods,
            orderId,
            price,
            null,
            paymentViewModel.savedState["returnUrl"] as String?,
            null
        )
    }

    /** A provider answered through the host activity (a redirect back or a Satispay result). */
    fun handlePayment(provider: PaymentProvider, action: Action?, payload: SatispayPayload?) {
        when {
            // A returned action goes to the redirect component, whose result reaches
            // componentCallback. A Satispay payload is authorized directly under the provider's
            // name. Only the case with neither one is a failure.
            action != null -> redirectComponent.handleAction(action, requireActivity())
            payload != null -> authorizePayment(AuthorizationPayload(type = AuthPayloadType.SATISPAY_AUTH_PAYLOAD, paymentMethod = provider.name))
            else -> onPaymentFailed("handlePayment without action, $provider")
        }
    }

    /** The app was opened from a provider's return URL: the payment's state is polled again. */
    fun handleNewIntent(intent: Intent) {
        val paymentId = paymentViewModel.paymentId()
        val orderId = orderId()
        // Polling restarts only for an intent with data while a payment and an order are known.
        // Saving resumePolling makes a recreated view poll instead of starting a new payment.
        if (intent.data != null && paymentId != null && orderId != null) {
            paymentViewModel.savedState.set(true, "resumePolling")
            paymentViewModel.startPolling(paymentId, orderId)
        }
    }

    /** The Google Pay screen (request 1245) returned; without data the user left it. */
    fun handleActivityResult(resultCode: Int, data: Intent?) {
        // A result other than OK, or OK without data, counts as the user leaving Google Pay, e.g.
        // reason "GooglePay resultCode 0" on cancel. An OK result with data does nothing here.
        if (data == null || resultCode != android.app.Activity.RESULT_OK) {
            handleUserAborted("GooglePay resultCode $resultCode")
        }
    }

    /** The order is paid: one-tap pay with the card is offered first when it was enabled for this payment, else the order opens. */
    fun onPaid(orderId: OrderId) {
        // The order opens at once only when the controller's offerBiometrics returns false;
        // otherwise the one-tap offer runs first.
        paymentViewModel.viewModelScope.launch { if (!paymentViewModel.offerBiometrics()) navigateToOrder(orderId) }
    }

    /**
     * Offers one-tap pay with the card [biometrics] names. Accepted and confirmed by the fingerprint, the card's
     * secret is kept encrypted with a key that only the fingerprint unlocks (PaymentTask kind 0); declined or not
     * confirmed, the card is paid without it from now on (kind 1). Either way the order then opens.
     */
    fun offerBiometrics(biometrics: BiometricsResponse) {
        // The response must carry both the card identifier and its auth data, and both are
        // dereferenced with !!.
        val cardId = biometrics.savedPaymentMethodIdentifier!!
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.fingerprint_observer_title)
            .setMessage(R.string.fingerprint_observer_message)
            .setCancelable(false)
            .setPositiveButton(R.string.fingerprint_observer_positive_button) { _, _ ->
                val callback = object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        paymentViewModel.viewModelScope.launch {
                            // Key generation and the database insert run on the IO dispatcher;
                            // PaymentTask kind 0 then runs in the controller's scope.
                            withContext(Dispatchers.IO) { keepCardSecret(cardId, biometrics.authData!!) }
                            PaymentTask(this@OrderFragment, cardId, 0).invoke()
                        }
                    }

                    // A failed fingerprint match alone does not close the prompt; only an error,
                    // such as the user cancelling, leads to kind 1.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        PaymentTask(this@OrderFragment, cardId, 1).invoke()
                    }
                }
                // With confirmation not required, a passive biometric match completes without an
                // extra tap.
                BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), callback).authenticate(
                    BiometricPrompt.PromptInfo.Builder().setTitle(getString(2132017569)).setNegativeButtonText(getString(2132017568))
                        .setConfirmationRequired(false).build()
                )
            }
            .setNegativeButton(R.string.fingerprint_observer_negative_button) { _, _ -> PaymentTask(this, cardId, 1).invoke() }
            .show()
    }

    /** A key pair under [cardId] that needs the user's biometrics, and [secret] encrypted with it in the local biodata. */
    private fun keepCardSecret(cardId: String, secret: String) {
        paymentViewModel.keyStoreManager.keyStore
        // The key pair lives in the Android Keystore under the card id as its alias. Because user
        // authentication is required, the private key is usable only after the user authenticates;
        // encrypting with the public key here needs no prompt.
        val pair = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").apply {
            initialize(
                KeyGenParameterSpec.Builder(cardId, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setUserAuthenticationRequired(true).build()
            )
        }.generateKeyPair()
        // The key allows only PKCS#1 padding, so the shared cipher must use that padding. The
        // ciphertext is stored as Base64 text next to the card id.
        val cipher = paymentViewModel.biometricCryptoHelper.cipher.apply { init(Cipher.ENCRYPT_MODE, pair.public) }
        val encrypted = Base64.encodeToString(cipher.doFinal(secret.toByteArray()), Base64.DEFAULT)
        (paymentViewModel.paymentRepository.bioDataDao as BioDataDaoImpl).insertAdapter.insert(BioData(cardId, encrypted))
    }

    fun navigateToOrder(orderId: OrderId) {
        progressView?.visibility = View.GONE
        val item = checkoutViewModel.currentItem()
        // The item type maps to an order type; no item, or any other type, counts as a magic bag.
        val orderType = when (item?.itemType) {
            ItemType.MANUFACTURER -> OrderType.MANUFACTURER
            ItemType.FLASH_SALES -> OrderType.FLASH_SALES
            ItemType.CHARITY -> OrderType.CHARITY
            else -> OrderType.MAGICBAG
        }
        // The activity is captured before dismissing, so the navigation below does not rely on the
        // sheet still being attached.
        val activity = requireActivity()
        // The sheet closes and the controller resets before navigating. For the post-purchase
        // extras, the item id and quantity fall back to the controller's saved state when the
        // checkout holds no item, and the quantity then defaults to 1.
        dismissAllowingStateLoss()
        paymentViewModel.reset()
        // Charity orders open the order screen directly and skip the post-purchase steps.
        if (orderType == OrderType.CHARITY) {
            Navigator.openOrder(activity, orderId.value, null, orderType, null, false)
            return
        }
        // A bought bag or parcel goes through the post-purchase steps first, which end on the main screen.
        activity.startActivity(
            Intent(activity, PostPurchaseActivity::class.java)
                .putExtra("ORDER_ID", orderId)
                .putExtra("ITEM_ID", (item?.information?.itemId ?: paymentViewModel.savedState["itemId"] as String?)?.let { ItemId(it) })
                .putExtra("QUANTITY", if (item != null) checkoutViewModel.quantity.value else paymentViewModel.savedState["quantity"] as Int? ?: 1)
                .putExtra("IS_MANUFACTURE", orderType == OrderType.MANUFACTURER)
                .putExtra("IS_DONATION", arguments?.getBoolean("isDonation") == true)
        )
    }

    fun handlePending(details: String?) {
        // A pending payment keeps the sheet open with the processing title; the outcome arrives
        // later through the observer.
        AppLogger.d("Payment pending: $details")
        showContent()
        setTitleRes(R.string.payment_sheet_processing)
    }

    fun handleUserAborted(details: String?) {
        // The abort reason is tracked before the attempt ends, e.g. "GooglePay resultCode 0" from
        // handleActivityResult.
        checkoutViewModel.trackEvent(AnalyticsEvent.ACTION_CANCEL_THIRDPARTY_PAYMENT, mapOf(AnalyticsProperty.REASON to details))
        endAttempt()
    }

    /** The payment was declined or could not be made: the order is aborted and the sheet closes. */
    fun onPaymentFailed(reason: String) {
        logError(reason)
        // The toast is skipped when the sheet has no context; the attempt ends either way.
        if (context != null) {
            Toast.makeText(requireContext(), R.string.payment_sheet_declined, Toast.LENGTH_LONG).show()
        }
        endAttempt()
    }

    override fun onPaymentError(paymentMethod: String, message: String?) {
        logError("$paymentMethod: $message")
        // Only the method name reaches onPaymentFailed as its reason, after the full message has
        // been logged.
        onPaymentFailed(paymentMethod)
    }

    private fun endAttempt() {
        // The order id is read before the reset. The failure report runs in the controller's
        // scope, so it does not depend on the closing sheet.
        val orderId = orderId()
        val controller = paymentViewModel
        controller.reset()
        if (orderId != null) {
            controller.viewModelScope.launch { controller.onPaymentError(orderId) }
        }
        // The listener hears of the dismissal before the sheet closes. With no order id, only this
        // and the close happen.
        listener?.onDismissed()
        dismissAllowingStateLoss()
    }

    fun finishPayment(identifier: String?) {
        // The controller finishes the payment first. With no order id nothing opens, and only the
        // log records the identifier.
        paymentViewModel.finishPayment()
        orderId()?.let { navigateToOrder(OrderId(it)) } ?: logError("finishPayment without order, $identifier")
    }

    fun logError(message: String) {
        // Errors are tracked only as checkout-failed analytics events, with the message as the
        // cause; nothing is shown to the user.
        checkoutViewModel.trackEvent(
            AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
            mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to message)
        )
    }

    fun reportError(message: String) {
        logError(message)
    }

    fun showInfoDialog(titleRes: Int, messageRes: Int?) {
        // Without an attached activity the dialog is skipped silently.
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .apply { if (messageRes != null) setMessage(messageRes) }
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The fingerprint was accepted: the sheet shows its progress while the saved card is paid. */
    fun onBiometricAuthenticated() {
        progressView?.visibility = View.VISIBLE
        setTitleRes(R.string.payment_sheet_processing)
    }

    fun showContent() {
        progressView?.visibility = View.GONE
    }

    fun setTitleRes(res: Int) {
        titleView?.setText(res)
    }

    fun hidePaymentDialog(reason: String?) {
        progressView?.visibility = View.GONE
        // Only a dialog that was added is dismissed, but the reference is cleared either way so
        // the next showPaymentDialog starts fresh.
        paymentDialog?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
        paymentDialog = null
    }

    /** Shown while a payment is being authorized. */
    var loadingPopup: LoadingPopupWindow? = null

    /** The "payment in progress" dialog, while it is open. */
    var paymentDialog: PaymentDialog? = null

    /**
     * Opens the "payment in progress" dialog for [method]; a third-party [provider] step gets the dialog's
     * continue button with its [action].
     */
    fun showPaymentDialog(method: PaymentMethods, provider: PaymentProvider? = null, action: Action? = null) {
        // A sheet that is not added cannot host the dialog, so nothing is shown.
        if (!isAdded) return
        val dialog = PaymentDialog().apply {
            arguments = Bundle().apply {
                orderId()?.let { putParcelable("orderId", OrderId(it)) }
                // A method without a type title falls back to the generic payment-type name.
                putInt("name", method.paymentType?.titleResId ?: R.string.payment_type_other)
                provider?.let { putSerializable("providerType", it) }
                action?.let { putParcelable("action", it) }
            }
        }
        // The reference is kept so hidePaymentDialog can close this dialog later.
        paymentDialog = dialog
        dialog.show(parentFragmentManager, "PaymentDialog")
    }

    /**
     * A raw order id string is wrapped and then takes the same path.
     */
    fun navigateToOrder(orderId: String) = navigateToOrder(OrderId(orderId))

    /** A payment app the method needs is missing: its dialog replaces the sheet and the attempt ends. */
    fun showDialog(config: FirebaseSessionsConfig) {
        // A message resource of 0 means none, so the dialog then shows only its title.
        showInfoDialog(config.titleRes, config.messageRes.takeIf { it != 0 })
        // The attempt ends right after, so the info dialog stays on the activity while this sheet
        // closes.
        endAttempt()
    }

    fun updateUi(state: Any?) {
        // Any UI update only hides the progress bar.
        showContent()
    }

    companion object {
        /** The payment sheet for an order whose payment is resumed at start. */
        fun create(
            selectedPaymentMethods: Any?,
            returnUrl: String?,
            isDonation: Boolean,
            itemId: String,
            listener: () -> Unit,
        ): OrderFragment = OrderFragment().apply {
            // The plain callback becomes a CheckoutListener whose onDismissed and onDismiss both
            // end in onCheckoutClosed by default.
            dismissCallback = object : CheckoutListener {
                override fun onCheckoutClosed() = listener()
            }
            arguments = Bundle().apply {
                // A method that is not Parcelable is left out, so paymentMethods then reads null.
                if (selectedPaymentMethods is Parcelable) putParcelable("selectedPaymentMethod", selectedPaymentMethods)
                putString("returnUrl", returnUrl)
                putBoolean("isDonation", isDonation)
                putParcelable("itemId", ItemId(itemId))
                putLong("orderCreatedAt", System.currentTimeMillis())
                // The resume flag makes the first onViewCreated continue the payment through the
                // controller instead of starting a new one.
                putBoolean("resume", true)
            }
        }

        /** [create] for callers that pass the close callback as a function object. */
        @JvmStatic
        fun newInstance(selectedPaymentMethods: Any?, returnUrl: String?, isDonation: Boolean, itemId: String, listener: () -> Unit): OrderFragment =
            create(selectedPaymentMethods, returnUrl, isDonation, itemId, listener)

        /** [create] for a screen that hears of the sheet's closing through [callback]. */
        fun newInstance(
            selectedPaymentMethods: Any?,
            returnUrl: String?,
            isDonation: Boolean,
            itemId: String,
            callback: DismissCallback,
        ): OrderFragment = create(selectedPaymentMethods, returnUrl, isDonation, itemId) { callback.onDismiss() }

        /** A payment step failed on [fragment]; kind 1 also ends the attempt. */
        fun reportPaymentError(fragment: OrderFragment, message: String, kind: Int) {
            fragment.logError(message)
            // Kind 1 also ends the attempt; any other kind only logs, e.g. kind 0 leaves the sheet
            // open.
            if (kind == 1) fragment.onPaymentFailed(message)
        }
    }
}
