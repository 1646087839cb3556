/*
 * Routes LiveData emissions to screen-specific handlers: each instance pairs an owner with an
 * integer kind, and onChanged picks one handler from that kind. Kinds 0 to 7 cover a
 * payment-options error, Adyen payment operations, login polling WorkInfo, a country list, a host
 * refresh, account details, an activity launch request and an address-form error. Any other kind
 * treats the owner as a function fed from one-shot UiEvents. Every handler casts the owner and the
 * value without checking, so an owner or value of the wrong type for its kind throws
 * ClassCastException at the first emission. Many payment branches follow one path: build an Adyen
 * configuration with the current amount, create the component through its PROVIDER, attach it to
 * the fragment's secondaryView and show the content.
 */
package app.checkout

import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import accountdetails.AccountDetailsFragment
import app.model.AddressType
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.browse.main.ItemFragmentHost
import app.browse.main.MainActivityObserver
import app.logging.AppLogger
import app.checkout.payment.Abort
import app.checkout.payment.AwaitActionAction
import app.checkout.payment.BcmCard
import app.checkout.payment.Biometrics
import app.checkout.payment.Blik
import app.checkout.payment.CashAppPay
import app.checkout.payment.Charity
import app.checkout.payment.AdyenPaymentOperation
import app.checkout.AuthorizationPayloadHandler
import app.checkout.payment.GooglePay
import app.checkout.payment.Ideal
import app.checkout.payment.MBWay
import app.checkout.payment.PayPal
import app.checkout.payment.PaymentDeclined
import app.checkout.payment.PaymentMethodWithFlag
import app.checkout.payment.PaymentMethodWrapper
import app.checkout.payment.PaymentPending
import app.checkout.payment.PaymentTimedOut
import app.checkout.payment.PaymentUserAborted
import app.checkout.payment.QrAction
import app.checkout.payment.RedirectAction
import app.checkout.payment.Satispay
import app.checkout.payment.Sofort
import app.checkout.payment.StoredBcmCard
import app.checkout.payment.StoredPaymentAction
import app.checkout.payment.StoredPaymentDetails
import app.checkout.payment.Success
import app.checkout.payment.ThreeDS as ThreeDs
import app.checkout.payment.Thrown
import app.checkout.payment.Twint
import app.checkout.payment.Vipps
import app.checkout.payment.Voucher
import app.checkout2.AuthorizePaymentTask
import app.checkout2.BannerController
import app.checkout2.CheckoutErrorCause
import app.checkout2.CheckoutStateTask
import app.checkout2.PaymentAuthorizedChecker
import app.coroutines.LifecycleScopes
import app.events.UiEvent
import app.login.LoginViewModel
import app.login.model.ApiResult
import app.login.model.LoginType
import navigation.ActivityLaunchRequest
import navigation.ActivityResult
import app.payment.BlikPaymentLauncher
import app.payment.CardPaymentHandler
import app.payment.CashAppPayLauncher
import app.payment.GenericPaymentLauncher
import app.payment.GooglePayLauncher
import app.payment.MBWayPaymentLauncher
import app.terms.ui.ThirdPartyTermsFragment
import app.ui.callback.PopupCallbackDispatcher
import app.payment.dialog.CountryPickerPopup
import app.payment.dialog.PopupDialogBuilder
import app.userstate.AppPreferences
import app.util.ActivityTransitions
import app.util.AppUtils
import androidx.work.WorkInfo
import com.adyen.checkout.bcmc.BcmcComponent
import com.adyen.checkout.bcmc.BcmcConfiguration
import com.adyen.checkout.blik.BlikComponent
import com.adyen.checkout.blik.BlikConfiguration
import com.adyen.checkout.card.AddressConfiguration
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.cashapppay.CashAppPayComponent
import com.adyen.checkout.cashapppay.CashAppPayConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.core.CardType
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.mbway.MBWayComponent
import com.adyen.checkout.mbway.MBWayConfiguration
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.local.AppConstants
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.order.AbortState
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentType
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// One observer type shared by several screens; kind selects which body runs for the given owner.
class ObserverDispatcher(
    val owner: Any,
    val kind: Int,
) : Observer<Any?> {

    /**
     * The kind is fixed at construction, so one instance serves a single route for its whole life.
     * Registering the same owner for two routes needs two instances with different kinds.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> handleOrderFragmentState(value)
            1 -> handleActionWrapper(value)
            2 -> handleLoginPollingState(value)
            3 -> handleCountries(value)
            4 -> handleProfileUsers(value)
            5 -> handleUserData(value)
            6 -> handleLaunchRequest(value)
            7 -> handleAddressError(value)
            else -> {
                // For a fallback kind the owner must be a function taking one argument. A null
                // event does nothing, and the function runs only when getContentIfNotHandled
                // yields a non-null content.
                val function = owner as (Any) -> Unit
                val event = value as UiEvent<*>?
                if (event != null) {
                    val content = event.getContentIfNotHandled()
                    if (content != null) {
                        function(content)
                    }
                }
            }
        }
    }

    /**
     * The value is a Pair whose first element is the Throwable to log and show, and whose second
     * element is a Boolean that decides whether the sheet closes afterwards.
     */
    private fun handleOrderFragmentState(value: Any?) {
        val fragment = owner as PaymentOptionsFragment
        val pair = value as Pair<*, *>
        // The error is reported under "throwableObserver" only when the view model's hasError is
        // still false.
        if (!fragment.viewModel().hasError) {
            fragment.reportError("throwableObserver")
        }
        val viewModel = fragment.viewModel()
        // The checkout state is reloaded with false as its flag. It is launched on the view
        // model's scope, so it is tied to the view model and not to this call.
        viewModel.viewModelScope.launch(block = CheckoutStateTask(viewModel, false))
        AppLogger.logger.d(pair.first as Throwable)
        val context = fragment.requireContext()
        AppUtils.showError(context, pair.first as Throwable)
        // When the flag is true, the listener learns of the dismissal before the fragment is
        // dismissed.
        if (pair.second as Boolean) {
            fragment.listener?.onDismissed()
            fragment.dismiss()
        }
    }

    /**
     * The value must be an AdyenPaymentOperation. Each subtype starts a component, starts an
     * authorization or ends the flow, and any subtype not matched here reaches the final branch,
     * which throws.
     */
    private fun handleActionWrapper(value: Any?) {
        val owner = this.owner as AdyenPaymentFragment
        when (val action = value as AdyenPaymentOperation) {
            is PaymentMethodWrapper -> owner.startRedirectPayment(action.method)
            is BcmCard -> {
                val method = action.method
                // Each component branch builds its own AuthorizationPayloadHandler with a
                // different second argument: 1 for BCMC, 3 for cards, 6 for Google Pay, 4 for MB
                // Way, 5 for BLIK and 0 for Cash App Pay.
                val callback = AuthorizationPayloadHandler(owner, 1)
                val context = owner.requireActivity()
                val launcher = GenericPaymentLauncher(context, method, callback, owner)
                val amount = owner.amount()
                // The BCMC form shows the store-payment checkbox and carries the order amount
                // taken from owner.amount().
                val configuration = BcmcConfiguration.Builder(AppConstants.adyenEnvironment, AppConstants.adyenClientKey)
                    .setShowStorePaymentField(true)
                    .setAmount(amount)
                    .build()
                // The launcher's paymentHelper becomes the component callback, so results from the
                // form flow back through the launcher to the handler.
                val component = BcmcComponent.PROVIDER.get(context, method, configuration, launcher.paymentHelper)
                owner.setTitleRes(PaymentType.BCMCCARD.titleResId)
                // The binding is force-unwrapped, so this branch throws if the fragment's view
                // binding is already null.
                val bind = owner.binding!!
                val holder = bind.secondaryView
                // Attaching with viewLifecycleOwner ties the component to the fragment view's
                // lifecycle rather than to the fragment itself.
                holder.attach(component, owner.viewLifecycleOwner)
                owner.showContent()
            }
            is StoredBcmCard -> {
                val method = action.method
                // A stored BCMC card authorizes directly without a form. It needs both the total
                // price and the order id, and the total is checked first, so when both are missing
                // only "totalPrice is null" is logged.
                val priceObj = owner.viewModel().priceState.liveData.value
                val t303 = priceObj?.total
                if (t303 == null) {
                    owner.logError("totalPrice is null")
                } else {
                    val t305 = owner.viewModel().orderId()
                    if (t305 != null) {
                        val bannerController = owner.bannerController()
                        val itemType = owner.viewModel().item()?.itemTypeForTrackingValue()
                        val pickupWindowStartSecond = owner.viewModel().item()?.pickupInterval?.pickupWindowStartSecond
                        val checked = owner.viewModel().checkedState.liveData.value
                        val voucherWithPriceMap = owner.viewModel().priceState.liveData.value?.voucherWithPriceMap
                        // Authorization runs on the banner controller's viewModelScope. It
                        // receives the checked state and the voucher price map as they stand in
                        // LiveData at this moment, and either may be null.
                        bannerController.viewModelScope.launch(
                            block = AuthorizePaymentTask(
                                method,
                                bannerController,
                                t305,
                                t303,
                                checked,
                                voucherWithPriceMap,
                                itemType,
                                pickupWindowStartSecond
                            )
                        )
                    } else {
                        owner.logError("orderId is null")
                    }
                }
            }
            is Biometrics -> {
                val method = action.method
                // The loading popup is hidden before the biometric prompt appears or the flow
                // falls back.
                owner.loadingPopup?.hide()
                val biometricManager = BiometricManager.from(owner.requireContext())
                // Only strong biometrics qualify. Any other result, such as no hardware or nothing
                // enrolled, skips the prompt, continues the payment through
                // proceedWithoutBiometrics and logs a debug event with reason "BiometricManager".
                if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
                    // The main executor delivers the BiometricAuthCallback results on the main
                    // thread, where the fragment can touch its views.
                    val executor = ContextCompat.getMainExecutor(owner.requireContext())
                    val callback = BiometricAuthCallback(owner, method)
                    val biometricPrompt = BiometricPrompt(owner, executor, callback)
                    // Confirmation is turned off, so a recognised biometric completes without an
                    // extra tap. The title and the negative button text come from string
                    // resources.
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(owner.getString(2132017569))
                        .setNegativeButtonText(owner.getString(2132017568))
                        .setConfirmationRequired(false)
                        .build()
                    biometricPrompt.authenticate(promptInfo)
                } else {
                    owner.bannerController().proceedWithoutBiometrics(method)
                    owner.bannerController().logEvent(
                        AnalyticsEvent.DEBUG_ADYEN_BIOMETRICS_FAILED,
                        mapOf(AnalyticsProperty.REASON to "BiometricManager")
                    )
                }
            }
            is PaymentMethodWithFlag -> {
                val method = action.method
                val callback = AuthorizationPayloadHandler(owner, 3)
                // The amount falls back to an empty currency and a value of 0 when no current
                // price is known.
                val amount = Amount()
                amount.currency = owner.currentPrice()?.currency ?: ""
                amount.value = owner.currentPrice()?.minorUnits?.toLong() ?: 0L
                // Both parts must be present. With a price in EUR and a minorUnits of 0, the check
                // fails: the card form is not shown, a DEBUG_CHECKOUT_FAILED event is logged with
                // an ADYEN_INIT cause, and a generic error toast appears.
                if (amount.currency != "" && amount.value != 0L) {
                    val context = owner.requireActivity()
                    val handler = CardPaymentHandler(context, method, action.flag, callback, owner)
                    val brandList = method.brands
                    // Brand names are mapped to CardType, and any name for which getByBrandName
                    // returns null is dropped. Three brands with one unrecognised name give two
                    // card types, and null brands give an empty array.
                    val cardTypes: Array<CardType> = if (brandList != null) {
                        val cardTypeList = ArrayList<CardType>()
                        for (cardName in brandList) {
                            val cardType = CardType.getByBrandName(cardName)
                            if (cardType != null) {
                                cardTypeList.add(cardType)
                            }
                        }
                        cardTypeList.toTypedArray()
                    } else {
                        arrayOf()
                    }
                    // When the handler requires a billing address, the form adds an optional
                    // postal-code field. Otherwise it shows no address fields.
                    val addressConfiguration: AddressConfiguration = if (handler.billingAddressRequired) {
                        AddressConfiguration.PostalCode(AddressConfiguration.CardAddressFieldPolicy.Optional())
                    } else {
                        AddressConfiguration.None
                    }
                    val configuration = CardConfiguration.Builder(AppConstants.adyenEnvironment, AppConstants.adyenClientKey)
                        .setSupportedCardTypes(*Arrays.copyOf(cardTypes, cardTypes.size))
                        .setShowStorePaymentField(true)
                        .setAddressConfiguration(addressConfiguration)
                        .setSubmitButtonVisible(true)
                        .setAmount(amount)
                        .build()

                    // The component takes its activity, payment method and callback from the
                    // CardPaymentHandler, not from the locals above, so the handler owns the
                    // result path.
                    val component = CardComponent.PROVIDER.get(handler.activity, handler.paymentMethod, configuration, handler.callback)

                    owner.setTitleRes(PaymentType.CREDITCARD.titleResId)
                    val bind = owner.binding!!
                    val holder = bind.secondaryView
                    holder.attach(component, owner.viewLifecycleOwner)
                    owner.showContent()
                } else {
                    val viewModel = owner.viewModel()
                    viewModel.logEvent(
                        AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                        mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to CheckoutErrorCause.ADYEN_INIT.toString() + ", amount missing in CardComponent")
                    )
                    Toast.makeText(owner.requireContext(), R.string.oops_sorry_something_went_wrong_please_try_again, Toast.LENGTH_SHORT).show()
                }
            }
            is StoredPaymentDetails -> owner.startStoredPayment(action.method, action.showZipcode)
            is GooglePay -> {
                val method = action.method
                owner.loadingPopup?.hide()
                val callback = AuthorizationPayloadHandler(owner, 6)
                val context = owner.requireActivity()
                val launcher = GooglePayLauncher(context, method, callback, owner)
                // Google Pay builds no form here. Availability is checked first and the outcome
                // goes to PaymentAvailabilityCallback, which holds the launcher and the
                // configuration for the next step.
                val configuration = GooglePayLauncher.createConfiguration(owner.amount(), false)
                val availabilityCallback = PaymentAvailabilityCallback(owner, launcher, configuration, 1)
                val provider = GooglePayComponent.PROVIDER
                val application = owner.requireActivity().application
                provider.isAvailable(application, method, configuration, availabilityCallback)
            }
            is Ideal -> owner.startRedirectPayment(action.method)
            is PayPal -> owner.startRedirectPayment(action.method)
            is Sofort -> owner.startRedirectPayment(action.method)
            is Twint -> owner.startRedirectPayment(action.method)
            is Vipps -> owner.startRedirectPayment(action.method)
            is ThreeDs -> {
                // A 3DS challenge is handed to the fragment's threeDs2Component together with the
                // hosting activity.
                val component = owner.threeDs2Component
                component.handleAction(action.action, owner.requireActivity())
            }
            is MBWay -> {
                val method = action.method
                // When the activity is finishing, a generic error toast is shown instead of
                // building a component. The BLIK branch below makes the same check.
                if (owner.requireActivity().isFinishing) {
                    Toast.makeText(owner.requireContext(), R.string.oops_sorry_something_went_wrong_please_try_again, Toast.LENGTH_SHORT).show()
                } else {
                    val callback = AuthorizationPayloadHandler(owner, 4)
                    val context = owner.requireActivity()
                    val launcher = MBWayPaymentLauncher(context, method, callback, owner)
                    val amount = owner.amount()
                    val configuration = MBWayConfiguration.Builder(AppConstants.adyenEnvironment, AppConstants.adyenClientKey)
                        .setAmount(amount)
                        .build()
                    val component = MBWayComponent.PROVIDER.get(context, method, configuration, launcher.paymentHelper)
                    // Here the content is shown before the title is set and the component
                    // attached, the reverse of the BCMC and card branches.
                    owner.showContent()
                    owner.setTitleRes(PaymentType.MBWAY.titleResId)
                    val bind = owner.binding!!
                    val holder = bind.secondaryView
                    holder.attach(component, owner.viewLifecycleOwner)
                }
            }
            is Blik -> {
                val method = action.method
                if (owner.requireActivity().isFinishing) {
                    Toast.makeText(owner.requireContext(), R.string.oops_sorry_something_went_wrong_please_try_again, Toast.LENGTH_SHORT).show()
                } else {
                    val callback = AuthorizationPayloadHandler(owner, 5)
                    val context = owner.requireActivity()
                    val launcher = BlikPaymentLauncher(context, method, callback, owner)
                    val amount = owner.amount()
                    val configuration = BlikConfiguration.Builder(AppConstants.adyenEnvironment, AppConstants.adyenClientKey)
                        .setAmount(amount)
                        .build()
                    val component = BlikComponent.PROVIDER.get(context, method, configuration, launcher.paymentHelper)
                    owner.showContent()
                    owner.setTitleRes(PaymentType.BLIK.titleResId)
                    val bind = owner.binding!!
                    val holder = bind.secondaryView
                    holder.attach(component, owner.viewLifecycleOwner)
                }
            }
            is CashAppPay -> {
                val method = action.method
                val callback = AuthorizationPayloadHandler(owner, 0)
                val context = owner.requireActivity()
                val launcher = CashAppPayLauncher(context, method, callback, owner)
                val amount = owner.amount()
                val configuration = CashAppPayConfiguration.Builder(AppConstants.adyenEnvironment, AppConstants.adyenClientKey)
                    .setReturnUrl("adyencheckout://itemview.example")
                    .setAmount(amount)
                    .build()
                val component = CashAppPayComponent.PROVIDER.get(context, method, configuration, launcher.paymentHelper)
                owner.setTitleRes(PaymentType.CASH_APP_PAY.titleResId)
                val bind = owner.binding!!
                val holder = bind.secondaryView
                holder.attach(component, owner.viewLifecycleOwner)
                owner.showContent()
            }
            is StoredPaymentAction -> {
                val serializer = StoredPaymentMethod.SERIALIZER
                // The stored method arrives as a JSON string in the payment methods' adyenPayload.
                // Both force-unwraps throw when either value is null, and the JSONObject
                // constructor throws JSONException on malformed text.
                val adyenPayload = owner.paymentMethods!!.adyenPayload!!
                val storedPaymentMethod = serializer.deserialize(JSONObject(adyenPayload))
                owner.startStoredPayment(storedPaymentMethod, owner.paymentMethods!!.showZipcode)
            }
            is QrAction -> {
                val qrCodeAction = action.action
                // Once the QR component has taken the action, isActionHandled is set. A payment
                // dialog opens only when none is showing and the payment methods are already
                // loaded.
                owner.qrCodeComponent.handleAction(qrCodeAction, owner.requireActivity())
                owner.isActionHandled = true
                if (owner.paymentDialog == null) {
                    val paymentMethods = owner.viewModel().paymentMethodState.liveData.value
                    if (paymentMethods != null) {
                        owner.showPaymentDialog(paymentMethods)
                    }
                }
                // Polling starts only when both a payment id and an order id exist. The
                // "resumePolling" flag is written to saved state before startPolling, so it is
                // already set once polling runs.
                if (owner.bannerController().paymentId() != null && owner.viewModel().orderId() != null) {
                    owner.bannerController().savedState.set(true, "resumePolling")
                    val bannerController = owner.bannerController()
                    val paymentId = owner.bannerController().paymentId()!!
                    val orderId = owner.viewModel().orderId()!!
                    bannerController.startPolling(paymentId, orderId)
                }
            }
            is RedirectAction -> {
                val redirectAction = action.action
                // A redirect is handled the same way as a QR action, except that an open dialog is
                // not left as is: it receives the action through updatePaymentState with the Adyen
                // provider.
                owner.redirectComponent.handleAction(redirectAction, owner.requireActivity())
                owner.isActionHandled = true
                val paymentDialog = owner.paymentDialog
                if (paymentDialog == null) {
                    val paymentMethods = owner.viewModel().paymentMethodState.liveData.value
                    if (paymentMethods != null) {
                        owner.showPaymentDialog(paymentMethods, PaymentProvider.ADYEN, redirectAction)
                    }
                } else {
                    paymentDialog.updatePaymentState(PaymentProvider.ADYEN, redirectAction, null)
                }
                if (owner.bannerController().paymentId() != null && owner.viewModel().orderId() != null) {
                    owner.bannerController().savedState.set(true, "resumePolling")
                    val bannerController = owner.bannerController()
                    val paymentId = owner.bannerController().paymentId()!!
                    val orderId = owner.viewModel().orderId()!!
                    bannerController.startPolling(paymentId, orderId)
                }
            }
            is AwaitActionAction -> {
                val awaitAction = action.action
                // An await action shows the dialog as the QR branch does but does not start
                // polling.
                owner.awaitComponent.handleAction(awaitAction, owner.requireActivity())
                owner.isActionHandled = true
                if (owner.paymentDialog == null) {
                    val paymentMethods = owner.viewModel().paymentMethodState.liveData.value
                    if (paymentMethods != null) {
                        owner.showPaymentDialog(paymentMethods)
                    }
                }
            }
            is Voucher -> {
                val method = action.method
                // For vouchers the order id is checked before the total, the reverse of the stored
                // BCMC branch. The payload carries the method's recurringId, which is null when
                // recurringInfo is absent.
                val orderId = owner.viewModel().orderId()
                if (orderId != null) {
                    val total = owner.viewModel().priceState.liveData.value?.total
                    if (total == null) {
                        owner.logError("totalPrice is null")
                    } else {
                        val bannerController = owner.bannerController()
                        val itemType = owner.viewModel().item()?.itemTypeForTrackingValue()
                        val pickupWindowStartSecond = owner.viewModel().item()?.pickupInterval?.pickupWindowStartSecond
                        val voucherWithPriceMap = owner.viewModel().priceState.liveData.value?.voucherWithPriceMap
                        val type = AuthPayloadType.VOUCHER_AUTH_PAYLOAD
                        val recurringId = method.recurringInfo?.recurringId
                        BannerController.authorize(
                            bannerController,
                            AuthorizationPayload(recurringId = recurringId, type = type),
                            method,
                            orderId,
                            total,
                            voucherWithPriceMap,
                            itemType,
                            pickupWindowStartSecond
                        )
                    }
                } else {
                    owner.logError("orderId is null")
                }
            }
            is Charity -> {
                val method = action.method
                // Charity authorizes like the voucher branch, but its payload has only the CHARITY
                // type and no recurringId.
                val orderId = owner.viewModel().orderId()
                if (orderId != null) {
                    val total = owner.viewModel().priceState.liveData.value?.total
                    if (total == null) {
                        owner.logError("totalPrice is null")
                    } else {
                        val bannerController = owner.bannerController()
                        val itemType = owner.viewModel().item()?.itemTypeForTrackingValue()
                        val pickupWindowStartSecond = owner.viewModel().item()?.pickupInterval?.pickupWindowStartSecond
                        val voucherWithPriceMap = owner.viewModel().priceState.liveData.value?.voucherWithPriceMap
                        val type = AuthPayloadType.CHARITY_AUTH_PAYLOAD
                        BannerController.authorize(
                            bannerController,
                            AuthorizationPayload(type = type),
                            method,
                            orderId,
                            total,
                            voucherWithPriceMap,
                            itemType,
                            pickupWindowStartSecond
                        )
                    }
                } else {
                    owner.logError("orderId is null")
                }
            }
            is Abort -> {
                // The sheet is dismissed and the banner state reset before any follow-up dialog or
                // navigation.
                owner.dismissAllowingStateLoss()
                owner.bannerController().reset()
                // SUCCESS shows a dialog with a title and a message. ALREADY_ABORTED shows only a
                // title. A paid order navigates to that order when its id is known and shows an
                // info dialog otherwise, and any other state does nothing more.
                when (action.state) {
                    AbortState.SUCCESS -> owner.showInfoDialog(2132018824, 2132018823)
                    AbortState.ALREADY_ABORTED -> owner.showInfoDialog(2132017362, null)
                    AbortState.CANNOT_ABORT_PAID_ORDER -> {
                        val orderId = owner.viewModel().orderId()
                        if (orderId != null) {
                            owner.navigateToOrder(orderId)
                        } else {
                            owner.showInfoDialog(2132017364, null)
                        }
                    }
                    else -> Unit
                }
            }
            is PaymentPending -> owner.handlePending(action.details)
            is PaymentTimedOut -> {
                // On a timeout the payment dialog closes and a DEBUG_CHECKOUT_FAILED event is
                // logged with the PAYMENT_TIMED_OUT cause. A popup that cannot be cancelled then
                // offers only an OK button, which closes it and runs ClickActionDispatcher with
                // kind 5.
                owner.hidePaymentDialog(null)
                owner.viewModel().logEvent(
                    AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                    mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to CheckoutErrorCause.PAYMENT_TIMED_OUT)
                )
                val builder = PopupDialogBuilder(owner.requireActivity())
                builder.setMessage(R.string.oops_sorry_something_went_wrong_please_try_again)
                builder.setPositiveButton(android.R.string.ok)
                builder.cancelable = false
                builder.dismissOnAction = true
                builder.setRootView(owner.requireView())
                builder.positiveBtnAction = ClickActionDispatcher(owner, 5)
                builder.show()
            }
            is PaymentDeclined -> { owner.viewModel().paymentDenied = true; owner.onPaymentFailed("BackendResponse") }
            is Thrown -> {
                val throwable = action.throwable
                // A CancellationException, as thrown when a coroutine is cancelled, is ignored, so
                // no error is shown for it.
                if (throwable !is CancellationException) {
                    val bannerController = owner.bannerController()
                    // The payment-status check runs only once a paymentId exists. It suspends in
                    // the banner controller's viewModelScope until PaymentAuthorizedChecker
                    // returns, so the observer's thread is not held.
                    bannerController.viewModelScope.launch {
                        if (bannerController.paymentId() != null) {
                            // Skip the error when the payment already went through.
                            if (withContext(EmptyCoroutineContext, PaymentAuthorizedChecker(bannerController))) {
                                return@launch
                            }
                        }
                        // Teardown order: the loading popup and payment dialog close before the error
                        // is shown, then the fragment is dismissed and the banner state is reset for a
                        // fresh attempt. A sheet that closed during the check shows no error.
                        owner.loadingPopup?.hide()
                        owner.hidePaymentDialog(null)
                        // The context may already be null if the fragment has detached, in which
                        // case the error is skipped and the teardown still continues.
                        owner.context?.let { AppUtils.showError(it, throwable) }
                        owner.dismissAllowingStateLoss()
                        owner.bannerController().reset()
                    }
                }
            }
            is Satispay -> {
                // Satispay opens the payment dialog when methods are loaded. It then stores a
                // fixed return URL under "returnUrl" in saved state before authorizing, so the URL
                // is in place when authorization starts.
                val paymentMethods = owner.viewModel().paymentMethodState.liveData.value
                if (paymentMethods != null) {
                    owner.showPaymentDialog(paymentMethods)
                }
                val type = AuthPayloadType.SATISPAY_AUTH_PAYLOAD
                val payload = AuthorizationPayload(type = type)
                owner.bannerController().savedState.set("https://share.example/payments", "returnUrl")
                owner.authorizePayment(payload)
            }
            is PaymentUserAborted -> owner.handleUserAborted(action.details)
            is Success -> owner.onPaid(action.orderId)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The owner is the LoginViewModel and the value is the polling worker's WorkInfo. The decision
     * is read from the "PollingState" string in its output data.
     */
    private fun handleLoginPollingState(value: Any?) {
        val viewModel = owner as LoginViewModel
        val result = value as WorkInfo?
        val state = result?.outputData?.getString("PollingState")

        // A null WorkInfo, a missing key and any unlisted state all fall through without effect,
        // just as "KeepPolling" does.
        when {
            state == "PollingError" -> {
                // A polling error is sent to the UI as one UiEvent wrapping an ApiResult with code
                // 10 and a generic error message.
                viewModel.eventChannel.send(UiEvent(ApiResult(10, R.string.oops_sorry_something_went_wrong_please_try_again)))
            }

            state == "LoginSuccess" -> {
                // The email-verification prompt is switched off first. Then a verified user
                // proceeds with the login, while an unverified one makes a new login request, both
                // tagged "Polling".
                viewModel.session.user().setShouldVerifyEmail(false)

                if (AppPreferences.isVerified()) {
                    viewModel.proceedLogin(LoginType.EMAIL_USER, "Polling")
                } else {
                    viewModel.requestLogin(LoginType.EMAIL_USER, "Polling")
                }
            }

            state == "KeepPolling" -> return
        }
    }

    private fun handleCountries(value: Any?) {
        val fragment = owner as ThirdPartyTermsFragment
        // The value must be a list of countries. The loading view is hidden first, so the spinner
        // goes away whether the list is empty or not.
        val countryResponse = value as ArrayList<com.app.tgtg.model.remote.Country>

        fragment.binding!!.loadingView.setVisibility(View.GONE)

        // An empty country list means nothing can be picked, so a generic error toast is shown and
        // the terms fragment closes.
        if (countryResponse.isEmpty()) {
            Toast.makeText(fragment.context, R.string.oops_sorry_something_went_wrong_please_try_again, Toast.LENGTH_SHORT).show()
            fragment.dismiss()
        } else {
            // The picker's callbacks go to PopupCallbackDispatcher with kind 1. The preselected
            // country comes from AppUtils.findCountry over the same list and is bound straight
            // away.
            fragment.countryPopup = CountryPickerPopup(fragment.requireContext(), countryResponse, PopupCallbackDispatcher(fragment, 1))
            val viewModel = fragment.viewModel
            val context = fragment.requireContext()
            viewModel.userCountry = AppUtils.findCountry(context, countryResponse)
            fragment.bindCountry(fragment.viewModel.userCountry)
        }
    }

    private fun handleProfileUsers(value: Any?) {
        val host = owner as ItemFragmentHost
        // The emitted value must be a Boolean. The work launched is MainActivityObserver on the
        // scope LifecycleScopes gives for the host.
        val ignored: Boolean = value as Boolean
        LifecycleScopes.scopeFor(host).launch(block = MainActivityObserver(host))
    }

    private fun handleUserData(value: Any?) {
        val fragment = owner as AccountDetailsFragment
        // The emitted UserData must be non-null to pass the cast. The subtitles below read from
        // the view model's userLiveData and the session's userInfo.
        val user = value as UserData
        val binding = fragment.binding!!

        // A null or blank name shows the lowercased "unknown" string in parentheses. If that
        // resource reads "Unknown", the subtitle is "(unknown)".
        binding.nameView.setSubTitle(
            if (!fragment.viewModel.userLiveData().value?.name.isNullOrBlank()) {
                fragment.viewModel.userLiveData().value?.name
            } else {
                "(" + fragment.resources.getString(R.string.unknown).lowercase(Locale.getDefault()) + ")"
            },
        )
        binding.emailView.setSubTitle(fragment.viewModel.userLiveData().value?.email)

        val accountViewModel = fragment.viewModel
        // The country code comes from the user or, failing that, from the session's suggestion.
        // Plus signs are removed from both parts and one is put back in front: a code "+45" and a
        // number "12345678" become "+4512345678", which is formatted with the user's countryCode
        // as the region.
        val phoneSubTitle = if (accountViewModel.userLiveData().value?.phoneNumber != null) {
            val phoneCountryCode = if (accountViewModel.userLiveData().value?.phoneCountryCode != null) {
                accountViewModel.userLiveData().value?.phoneCountryCode
            } else {
                accountViewModel.session.user().phoneCountryCodeSuggestion
            }
            val phoneNumber = accountViewModel.userLiveData().value?.phoneNumber!!
            val number = phoneNumber.replace("+", "")
            // With no country code at all, an empty string is used, so the number is formatted
            // with only a leading plus.
            val countryCode = phoneCountryCode?.replace("+", "") ?: ""
            PhoneNumberUtils.formatNumber("+" + countryCode + number, accountViewModel.userLiveData().value?.countryCode)
        } else {
            ""
        }
        binding.phoneView.setSubTitle(phoneSubTitle)

        val context = fragment.requireContext()
        // The ISO code becomes a display name in the device locale: "DK" becomes "Denmark" on an
        // English device. A null code gives a null subtitle, and an exception shows a fallback
        // string.
        val countryName = try {
            val countryIso = fragment.viewModel.session.userInfo().countryIso
            if (countryIso != null) Locale("", countryIso).displayCountry else null
        } catch (e: Exception) {
            context.getString(2132017870)
        }
        binding.countryView.setSubTitle(countryName)

        // A missing birth date becomes an empty string and an empty subtitle.
        val birthDate = fragment.viewModel.session.userInfo().birthDate ?: ""
        val birthday = if (birthDate.length > 0) {
            // The date is read as ISO year-month-day and copied into a Calendar whose months start
            // at 0, hence the minus one. "1990-03-07" is shown as "07 March 1990" on an English
            // device.
            val date = LocalDate.parse(birthDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val calendar = Calendar.getInstance()
            calendar.set(date.year, date.month.value - 1, date.dayOfMonth)
            SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(calendar.time)
        } else {
            ""
        }
        binding.birthdayView.setSubTitle(birthday)

        val userAddresses = fragment.viewModel.userLiveData().value?.userAddresses
        if (userAddresses != null && !userAddresses.isEmpty()) {
            // Each typed address writes its address1 into the matching row. Null entries and other
            // types are skipped, and when a type appears twice the later entry wins.
            for (address in userAddresses) {
                when (address?.userAddressType) {
                    AddressType.HOME -> fragment.binding!!.homeAddressView.setSubTitle(address.address1)
                    AddressType.WORK -> fragment.binding!!.workAddressView.setSubTitle(address.address1)
                    AddressType.OTHER -> fragment.binding!!.otherAddressView.setSubTitle(address.address1)
                    else -> Unit
                }
            }
            // Any of the three types missing from the list has its row cleared, so stale text from
            // an earlier emission does not remain.
            val addressesByType = userAddresses.filterNotNull().associateBy { it.userAddressType }
            if (!addressesByType.containsKey(AddressType.HOME)) {
                fragment.binding!!.homeAddressView.setSubTitle("")
            }
            if (!addressesByType.containsKey(AddressType.WORK)) {
                fragment.binding!!.workAddressView.setSubTitle("")
            }
            if (!addressesByType.containsKey(AddressType.OTHER)) {
                fragment.binding!!.otherAddressView.setSubTitle("")
            }
        } else {
            // A null or empty list clears all three address rows.
            fragment.binding!!.homeAddressView.setSubTitle("")
            fragment.binding!!.workAddressView.setSubTitle("")
            fragment.binding!!.otherAddressView.setSubTitle("")
        }

        // The account-details screen event is tracked on every emission, not only the first.
        fragment.viewModel.analytics.track(AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS)
        // Gender and diet show the string resource held by their value. A null value sets a null
        // subtitle.
        val gender = fragment.viewModel.session.userInfo().gender
        binding.genderView.setSubTitle(
            if (gender != null) fragment.getString(gender.res) else null
        )

        val dietary = fragment.viewModel.session.userInfo().dietary
        binding.dietView.setSubTitle(
            if (dietary != null) fragment.getString(dietary.res) else null
        )
    }

    private fun handleLaunchRequest(value: Any?) {
        val activity = owner as SolbeNiaActivity
        // Only an ActivityLaunchRequest starts an activity, built from its own intent and opened
        // with a fade-in and fade-out transition. Other results are ignored.
        when (val event = value as ActivityResult) {
            is ActivityLaunchRequest -> activity.startActivity(
                event.createIntent(activity),
                ActivityTransitions.transitionOptions(
                    activity,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            )
            else -> Unit
        }
    }

    private fun handleAddressError(value: Any?) {
        val fragment = owner as XmlCheckoutAddressFragment
        // The value is a Pair whose first element is the Throwable. The address view model is
        // reset before the error is logged and shown.
        val error = value as Pair<*, *>
        fragment.viewModel.reset()
        AppLogger.logger.d(error.first as Throwable)
        val context = fragment.requireContext()
        AppUtils.showError(context, error.first as Throwable)
    }
}
