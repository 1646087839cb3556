/*
 * Renders the checkout destination: it reads the fragment's view-model sources through X.V_2.t and
 * remembers local UI flags. It hands effect blocks for order state, price flags and screen start
 * to X.V_2.g, and it can show an info dialog and an error banner. It then opens one layout node
 * holding CheckoutContent and an animated bottom area, fed from the item, settings and flags. Each
 * callback lives in its own replace group and is rebuilt only on first composition or for a new
 * fragment instance. Group starts and ends must stay balanced, as must startReusableNode and
 * endNode.
 */
package app.checkout

import android.content.Context
import callbacks.FragmentValueCallback
import com.adyen.checkout.googlepay.GooglePayComponent
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.user.requests.UserAddress
import common.MutableStateAction
import components.CheckoutContent
import components.ErrorBanner
import dialogs.InfoDialog
import kotlin.reflect.KFunction
import kotlinx.coroutines.runBlocking
import theme.CheckoutStyles
import utils.GooglePayOptions
import utils.formatPickupInfo
import viewmodel.PaymentProcessingCheck
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Holds the fragment whose view model and actions drive the screen, plus three state holders.
 * selectedPaymentMethod feeds the payment method and pay actions, and selectedPaymentInstrument
 * feeds the instrument reset action.
 */
class CheckoutScreen(
    @JvmField val fragment: CheckoutFragment,
    @JvmField val darkPatternsMap: State<*>,
    @JvmField val selectedPaymentMethod: MutableState<*>,
    @JvmField val selectedPaymentInstrument: MutableState<*>,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * scope, entry and changed are not read. Remembered values are looked up by call position, so
     * moving a remember block changes which slot it reads.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val priceSpecificationState = X.V_2.t(fragment.viewModel.priceSpecification, composer)
        val priceState = X.V_2.t(fragment.viewModel.price, composer)
        val quantityState = X.V_2.t(fragment.viewModel.quantity, composer)
        val deliveryAddressState = X.V_2.t(fragment.viewModel.deliveryAddress, composer)
        val billingAddressState = X.V_2.t(fragment.viewModel.billingAddress, composer)
        val parcelMdoState = X.V_2.t(fragment.viewModel.parcelMdo, composer)
        val parcelPickupOptionState = X.V_2.t(fragment.viewModel.selectedParcelPickupOptionId, composer)
        val item = fragment.viewModel.getItem()
        // A null item gives false here.
        val isManufacturerItem = item?.itemType == ItemType.MANUFACTURER
        val item1 = fragment.viewModel.getItem()
        // Only a ManufacturerItem supplies a pickup country code and an estimated delivery; any
        // other item type, or no item, yields null for both.
        val manufacturerItem: BasicItem? = item1 as? ManufacturerItem
        val isoCode = manufacturerItem?.store?.storeLocation?.address?.pickupCountry?.isoCode
        val item3 = fragment.viewModel.getItem()
        val manufacturerItem1 = item3 as? ManufacturerItem
        val estimatedDelivery = manufacturerItem1?.information?.manufacturerInformation?.estimatedDelivery
        val paymentMethodsState = X.V_2.t(fragment.viewModel.selectedPaymentMethod, composer)
        val googlePayReadyState = X.V_2.t(fragment.viewModel.isGooglePayReady, composer)
        val checkoutEnabledState = X.V_2.t(fragment.viewModel.isCheckoutEnabled, composer)
        // Only the current value is kept, and it becomes the key handed with the order effect
        // below.
        val createOrderState =
            X.V_2.t(fragment.viewModel.createOrderState, composer).value
        val composerImpl = composer

        // React to changes of the order creation state
        composerImpl.startReplaceGroup(545655521)
        // changedInstance compares the fragment by identity, so a new fragment instance gets a
        // fresh OrderStateEffect instead of one still bound to the old fragment.
        val fragmentChanged = composerImpl.changedInstance(fragment)
        var orderStateEffect = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (fragmentChanged || orderStateEffect === empty) {
            orderStateEffect = OrderStateEffect(fragment, null)
            composerImpl.updateRememberedValue(orderStateEffect)
        }
        val orderStateBlock = orderStateEffect as (Any?, Any?) -> Any?
        composerImpl.endReplaceGroup()
        X.V_2.g(createOrderState, orderStateBlock, composerImpl)

        // The local flags below are created once per slot and are never keyed on the fragment.
        // showAddressPicker and deniedThreeDError start null, the payment change flag and card
        // banner flag start false, payment processing starts true and remaining time starts at 0.
        composerImpl.startReplaceGroup(545663786)
        var showAddressPickerValue = composerImpl.rememberedValue()
        if (showAddressPickerValue === empty) {
            showAddressPickerValue = mutableStateOf(null)
            composerImpl.updateRememberedValue(showAddressPickerValue)
        }
        val showAddressPicker = showAddressPickerValue as MutableState<*>
        var selectedPaymentMethodChangedValue =
            app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 545667447)
        if (selectedPaymentMethodChangedValue === empty) {
            selectedPaymentMethodChangedValue = mutableStateOf(false)
            composerImpl.updateRememberedValue(selectedPaymentMethodChangedValue)
        }
        val selectedPaymentMethodChanged = selectedPaymentMethodChangedValue as MutableState<*>
        var deniedThreeDErrorValue = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 545670250)
        if (deniedThreeDErrorValue === empty) {
            deniedThreeDErrorValue = mutableStateOf(null)
            composerImpl.updateRememberedValue(deniedThreeDErrorValue)
        }
        val deniedThreeDError = deniedThreeDErrorValue as MutableState<*>
        var showPaymentProcessingValue = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 545673750)
        if (showPaymentProcessingValue === empty) {
            showPaymentProcessingValue = mutableStateOf(true)
            composerImpl.updateRememberedValue(showPaymentProcessingValue)
        }
        val showPaymentProcessing = showPaymentProcessingValue as MutableState<*>
        var remainingTimeValue = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 545676420)
        if (remainingTimeValue === empty) {
            remainingTimeValue = mutableLongStateOf(0L)
            composerImpl.updateRememberedValue(remainingTimeValue)
        }
        val remainingTime = remainingTimeValue as MutableLongState
        var showCardChangedBannerValue =
            app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 545680483)
        if (showCardChangedBannerValue === empty) {
            showCardChangedBannerValue = mutableStateOf(false)
            composerImpl.updateRememberedValue(showCardChangedBannerValue)
        }
        val showCardChangedBanner = showCardChangedBannerValue as MutableState<*>

        // The specification only decides whether the price flags effect is set up. The currency is
        // null while there is no specification or total, so the effect is skipped until a
        // non-empty currency arrives.
        val specification =
            N.k_2.i(composerImpl, false, 545683966, priceSpecificationState) as PriceSpecification?
        val currency = specification?.total?.currency
        // Once the price has a currency, follow the dark pattern flags
        if (currency != null && currency.length != 0) {
            val darkPatterns = darkPatternsMap
            val darkPatternsValue = darkPatterns.value as List<*>?
            composerImpl.startReplaceGroup(545687447)
            // Using or instead of || runs all three change checks every time, so each records its
            // argument. The effect is rebuilt when the fragment, the flags holder or the price
            // state object changes.
            val priceChanged =
                composerImpl.changedInstance(fragment) or composerImpl.changed(darkPatterns) or composerImpl.changed(priceSpecificationState)
            var priceChangeEffect = composerImpl.rememberedValue()
            if (priceChanged || priceChangeEffect === empty) {
                priceChangeEffect = PriceChangeEffect(fragment, darkPatterns, priceSpecificationState, null)
                composerImpl.updateRememberedValue(priceChangeEffect)
            }
            val priceChangeBlock = priceChangeEffect as (Any?, Any?) -> Any?
            composerImpl.endReplaceGroup()
            // The flag list, possibly null, is the key handed with the price effect.
            X.V_2.g(darkPatternsValue, priceChangeBlock, composerImpl)
        }

        // The info dialog needs this result for selectedPaymentMethodChanged to be true and
        // showAddressPicker to hold coordinates; otherwise nothing is composed for it.
        if (N.k_2.i(composerImpl, false, 545696324, selectedPaymentMethodChanged) as Boolean) {
            val dialogValue = showAddressPicker.value as LayoutCoordinates?
            if (dialogValue != null) {
                composerImpl.startReplaceGroup(495160864)
                var dismissAction = composerImpl.rememberedValue()
                if (dismissAction === empty) {
                    // This is remembered without keys, so the action keeps referring to the same
                    // remainingTime and selectedPaymentMethodChanged holders created above.
                    dismissAction = TimerDismissAction(remainingTime, selectedPaymentMethodChanged)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as () -> Unit
                composerImpl.endReplaceGroup()
                InfoDialog(selectedPaymentMethodChanged, dialogValue, onDismiss, composerImpl, 390)
            }
        }

        // runBlocking executes PaymentProcessingCheck on the composing thread and waits for its
        // result each time this branch runs. The banner appears only when the check returns false
        // and deniedThreeDError holds coordinates.
        if (N.k_2.i(composerImpl, false, 545712274, showPaymentProcessing) as Boolean) {
            val viewModel = fragment.viewModel
            val check = PaymentProcessingCheck(viewModel, null)
            if (!runBlocking(kotlin.coroutines.EmptyCoroutineContext, check)) {
                val bannerValue = deniedThreeDError.value as LayoutCoordinates?
                if (bannerValue != null) {
                    val bannerStyle = CheckoutStyles.bannerStyle
                    val message: Int? = 2132017619
                    composerImpl.startReplaceGroup(495189494)
                    val bannerChanged = composerImpl.changedInstance(fragment)
                    var bannerAction = composerImpl.rememberedValue()
                    if (bannerChanged || bannerAction === empty) {
                        // Built from deniedThreeDError, the fragment and 0, this becomes the
                        // banner click handler, and it is rebuilt when the fragment instance
                        // changes.
                        bannerAction = StateFragmentAction(deniedThreeDError, fragment, 0)
                        composerImpl.updateRememberedValue(bannerAction)
                    }
                    val onBannerClick = bannerAction as () -> Unit
                    composerImpl.endReplaceGroup()
                    ErrorBanner(
                        message, bannerStyle, null, null, showPaymentProcessing, bannerValue, 0.1f,
                        onBannerClick, false, composerImpl, 102260790, 12,
                    )
                }
            }
        }
        composerImpl.endReplaceGroup()

        // Box layout node holding the checkout content
        val modifier = Modifier
        val measurePolicy = F.t_2.e(Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = X.V_2.j0(composerImpl, modifier)
        val nodeConstructor = H0.l_2.b
        // If composerImpl.a is not an Applier<*>, P() is called and a NullPointerException is thrown,
        // and nothing below runs.
        if (composerImpl.applier !is Applier<*>) {
            h3.f_2.P()
            throw NullPointerException()
        }
        // This must pair with endNode after the content. On first insertion a node is created
        // through nodeConstructor; later passes reuse the existing node through useNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        X.V_2.A0(composerImpl, measurePolicy, H0.l_2.f)
        X.V_2.A0(composerImpl, localMap, H0.l_2.e)
        val setCompositeKeyHash = H0.l_2.g
        // The composite key hash is written on insertion, or whenever the remembered value differs
        // from the current one.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            app.outlined.ComposerHelpers.updateCompositeKeyHash(
                compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash,
            )
        }
        X.V_2.A0(composerImpl, materializedModifier, H0.l_2.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a

        composerImpl.startReplaceGroup(495201539)
        val referenceChanged = composerImpl.changedInstance(fragment)
        var fragmentReference = composerImpl.rememberedValue()
        if (referenceChanged || fragmentReference === empty) {
            // Remembered per fragment instance and later cast to a one-argument lambda, where it
            // serves as onQuantityChange.
            fragmentReference = FragmentFunctionReference(fragment, 1)
            composerImpl.updateRememberedValue(fragmentReference)
        }
        val functionReference = fragmentReference as KFunction<*>
        composerImpl.endReplaceGroup()

        val priceSpecification = priceSpecificationState.value
        // quantityState must hold a Number. For example, 2L becomes 2; any other type throws
        // ClassCastException.
        val quantity = (quantityState.value as Number).toInt()
        val pickupInterval: PickupInterval? = fragment.viewModel.getItem()?.pickupInterval
        val logoUrl = fragment.viewModel.getItem()?.logoPicture?.currentUrl
        val displayName = fragment.viewModel.getItem()?.displayName
        val storeName = fragment.viewModel.getStoreName()
        val viewModel = fragment.viewModel
        val item8 = viewModel.getItem()
        // A purchase limit of 0 falls back to the number of available items
        val userPurchaseLimit: Int
        // A missing item also falls back, ending at 0. For example, a limit of 3 gives 3, a limit
        // of 0 with 5 available gives 5, and no item gives 0.
        if (item8?.userPurchaseLimit != null) {
            val item10 = viewModel.getItem()
            if (item10 == null || item10.userPurchaseLimit != 0) {
                userPurchaseLimit = viewModel.getItem()!!.userPurchaseLimit
            } else {
                userPurchaseLimit = viewModel.getItem()?.itemsAvailable ?: 0
            }
        } else {
            userPurchaseLimit = viewModel.getItem()?.itemsAvailable ?: 0
        }
        val paymentMethods = paymentMethodsState.value
        val coverUrl = fragment.viewModel.getItem()?.information?.coverPicture?.currentUrl
        val deliveryAddress = deliveryAddressState.value
        val billingAddress = billingAddressState.value
        val parcelMdo = parcelMdoState.value
        val selectedPickupOptionId = parcelPickupOptionState.value
        val finalPrice = priceState.value
        val deliveryMethod = fragment.viewModel.getItem()?.store?.deliveryMethod
        // PICKUP and PARCEL_DELIVERY each get their own string; HOME_DELIVERY, any other method
        // and a null method share one string.
        val deliveryText = when (deliveryMethod) {
            DeliveryMethod.PICKUP -> fragment.getString(2132018588)
            DeliveryMethod.PARCEL_DELIVERY -> fragment.getString(2132018590)
            DeliveryMethod.HOME_DELIVERY -> fragment.getString(2132018589)
            else -> fragment.getString(2132018589)
        }
        // True whenever the payment settings carry any non-null bank transaction fee.
        val hasBankTransactionFee =
            fragment.viewModel.settingsRepository.getPaymentSettings().bankTransactionFee != null
        val showCardIssueWarning = fragment.viewModel.settingsRepository.getPaymentSettings().showCardIssueWarning
        val isGooglePayReady = googlePayReadyState.value as Boolean
        val context: Context? = fragment.context
        // Unlike the reads above, this requires an item: a null result from getItem throws
        // NullPointerException before any content is composed.
        val item12 = fragment.viewModel.getItem()!!
        val pickupInfo = formatPickupInfo(context, item12)
        val isCheckoutEnabled = checkoutEnabledState.value as Boolean
        val googlePayOptions = GooglePayOptions.BASE_UI_BASE_OPTIONS
        val googlePayComponent: GooglePayComponent? = fragment.googlePayComponent

        composerImpl.startReplaceGroup(495245473)
        // The back, store, info, address and terms handlers are FragmentAction instances built
        // with the numbers 4 to 8. Each is remembered in its own group and rebuilt only when the
        // fragment changes.
        val backChanged = composerImpl.changedInstance(fragment)
        var backAction = composerImpl.rememberedValue()
        if (backChanged || backAction === empty) {
            backAction = FragmentAction(fragment, 4)
            composerImpl.updateRememberedValue(backAction)
        }
        val onBackClick = backAction as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(495222475)
        val storeChanged = composerImpl.changedInstance(fragment)
        var storeAction = composerImpl.rememberedValue()
        if (storeChanged || storeAction === empty) {
            storeAction = FragmentAction(fragment, 5)
            composerImpl.updateRememberedValue(storeAction)
        }
        val onStoreClick = storeAction as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(495226766)
        val infoChanged = composerImpl.changedInstance(fragment)
        var infoAction = composerImpl.rememberedValue()
        if (infoChanged || infoAction === empty) {
            infoAction = FragmentAction(fragment, 6)
            composerImpl.updateRememberedValue(infoAction)
        }
        val onInfoClick = infoAction as () -> Unit
        composerImpl.endReplaceGroup()
        val onQuantityChange = functionReference as (Any?) -> Unit
        composerImpl.startReplaceGroup(495231745)
        val paymentMethodChanged = composerImpl.changedInstance(fragment)
        var paymentMethodAction = composerImpl.rememberedValue()
        val paymentMethodState = selectedPaymentMethod
        if (paymentMethodChanged || paymentMethodAction === empty) {
            paymentMethodAction = StateFragmentAction(paymentMethodState, fragment, 1)
            composerImpl.updateRememberedValue(paymentMethodAction)
        }
        val onPaymentMethodClick = paymentMethodAction as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(495252224)
        // The pay handler also captures paymentMethodsState and googlePayReadyState. It is rebuilt
        // when either holder object or the fragment changes, and it shares selectedPaymentMethod
        // with the payment method click action.
        val payChanged =
            composerImpl.changed(paymentMethodsState) or composerImpl.changed(googlePayReadyState) or composerImpl.changedInstance(fragment)
        var payAction = composerImpl.rememberedValue()
        if (payChanged || payAction === empty) {
            val paymentSelectionAction =
                PaymentSelectionAction(0, paymentMethodState, fragment, paymentMethodsState, googlePayReadyState)
            composerImpl.updateRememberedValue(paymentSelectionAction)
            payAction = paymentSelectionAction
        }
        val onPayClick = payAction as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(495281112)
        val addressChanged = composerImpl.changedInstance(fragment)
        var addressAction = composerImpl.rememberedValue()
        if (addressChanged || addressAction === empty) {
            addressAction = FragmentAction(fragment, 7)
            composerImpl.updateRememberedValue(addressAction)
        }
        val onAddressClick = addressAction as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(495287031)
        val termsChanged = composerImpl.changedInstance(fragment)
        var termsAction = composerImpl.rememberedValue()
        if (termsChanged || termsAction === empty) {
            termsAction = FragmentAction(fragment, 8)
            composerImpl.updateRememberedValue(termsAction)
        }
        val onTermsClick = termsAction as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(495203468)
        val pickupOptionChanged = composerImpl.changedInstance(fragment)
        var pickupOptionCallback = composerImpl.rememberedValue()
        if (pickupOptionChanged || pickupOptionCallback === empty) {
            pickupOptionCallback = FragmentCallback(fragment, 1)
            composerImpl.updateRememberedValue(pickupOptionCallback)
        }
        val onPickupOptionSelected = pickupOptionCallback as (Any?) -> Unit
        // onDialogShown is a TimerDismissAction over the same two holders as the dialog dismiss
        // action, plus the argument 1. Like the instrument reset below, it is remembered once and
        // never rebuilt.
        var dialogShownAction = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 495350965)
        if (dialogShownAction === empty) {
            dialogShownAction = TimerDismissAction(remainingTime, selectedPaymentMethodChanged, 1)
            composerImpl.updateRememberedValue(dialogShownAction)
        }
        val onDialogShown = dialogShownAction as () -> Unit
        var instrumentAction = app.outlined.ComposerHelpers.nextRememberedGroup(composerImpl, false, 495369919)
        if (instrumentAction === empty) {
            instrumentAction = MutableStateAction(selectedPaymentInstrument, 17)
            composerImpl.updateRememberedValue(instrumentAction)
        }
        val onPaymentInstrumentReset = instrumentAction as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(495374911)
        val googlePayChanged = composerImpl.changedInstance(fragment)
        var googlePayCallback = composerImpl.rememberedValue()
        if (googlePayChanged || googlePayCallback === empty) {
            // The Google Pay result handler is a FragmentValueCallback bound to the fragment and
            // rebuilt for a new fragment instance.
            googlePayCallback = FragmentValueCallback(fragment, 1)
            composerImpl.updateRememberedValue(googlePayCallback)
        }
        val onGooglePayResult = googlePayCallback as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        // showAddressPicker, deniedThreeDError and showCardChangedBanner are passed as holders,
        // not values. They are the same objects the dialog, the banner and the bottom animation
        // read.
        CheckoutContent(
            priceSpecification, quantity, finalPrice, pickupInterval, logoUrl, displayName, storeName, onBackClick,
            userPurchaseLimit, onStoreClick, onInfoClick, onQuantityChange, onPaymentMethodClick, onPayClick,
            onAddressClick, onTermsClick, paymentMethods, onPickupOptionSelected, isCheckoutEnabled,
            isManufacturerItem, coverUrl, isoCode, estimatedDelivery, deliveryAddress, billingAddress, parcelMdo,
            selectedPickupOptionId, deliveryText, hasBankTransactionFee, showCardIssueWarning, isGooglePayReady,
            pickupInfo, showAddressPicker, deniedThreeDError, showCardChangedBanner, onDialogShown,
            googlePayOptions, googlePayComponent, onPaymentInstrumentReset, onGooglePayResult,
            composerImpl, 0, 0, 0, 100887936,
        )
        // Bottom content fades out while the card changed banner is shown
        Z2.K_2.e(
            !(showCardChangedBanner.value as Boolean),
            boxScope.a(modifier, Alignment.BottomCenter),
            androidx.compose.animation.b_2.d(z.f_2.h(300, 0, null, 6), 2),
            androidx.compose.animation.b_2.e(z.f_2.h(300, 0, null, 6), 2),
            null,
            CheckoutComposables.bottomContent,
            composerImpl,
            200064,
            16,
        )
        // Closes the node opened by startReusableNode, so everything from CheckoutContent onward
        // is composed inside it.
        composerImpl.endNode()

        composerImpl.startReplaceGroup(545938771)
        val startChanged = composerImpl.changedInstance(fragment)
        var screenStartEffect = composerImpl.rememberedValue()
        // ScreenStartEffect is rebuilt only for a new fragment instance. It is handed to X.V_2.g
        // with a constant null key after the layout node closes.
        if (startChanged || screenStartEffect === empty) {
            screenStartEffect = ScreenStartEffect(fragment, null)
            composerImpl.updateRememberedValue(screenStartEffect)
        }
        val screenStartBlock = screenStartEffect as (Any?, Any?) -> Any?
        composerImpl.endReplaceGroup()
        X.V_2.g(null, screenStartBlock, composerImpl)
    }
}
