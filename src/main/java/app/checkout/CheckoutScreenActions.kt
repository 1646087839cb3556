package app.checkout

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.di.Navigator
import com.app.tgtg.R
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.payment.PriceSpecification
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope

// The checkout route's callbacks and effects (CheckoutScreen builds and remembers them).

/** The checkout buttons: 4 back, 5 the store, 6 the item's allergens and info, 7 the delivery address, 8 the terms. */
class FragmentAction(private val fragment: CheckoutFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> fragment.handleBackPressed()
            5 -> fragment.viewModel.getItem()?.store?.let { store ->
                Navigator.openStore(fragment.requireActivity(), store.storeId?.value, store)
            }
            6 -> fragment.checkoutFlow?.navigate(OrderRoute.ALLERGENS.route)
            7 -> fragment.checkoutFlow?.navigate(OrderRoute.PARCEL_ADDRESS_ENTRY.route)
            8 -> fragment.viewModel.getTermsUrl()?.let { PaymentOptionsFragment.openLegalLink(fragment, it) }
        }
    }
}

/** Kind 0 closes the anchored error banner held by [state]; kind 1 opens the payment-method sheet ([state] is its shown flag). */
class StateFragmentAction(private val state: MutableState<*>, private val fragment: CheckoutFragment, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> { (state as MutableState<Any?>).value = null; fragment.viewModel.paymentDenied = false }
            else -> {
                fragment.viewModel.trackEvent(AnalyticsEvent.ACTION_APE_INTEREST, mapOf(AnalyticsProperty.SELECTED to "ChangePaymentMethod"))
                (state as MutableState<Any?>).value = true
            }
        }
    }
}

/**
 * The pay button: with a usable method chosen the order is created (payment follows on the order sheet); without
 * one, or with Google Pay chosen but not ready, the payment-method sheet ([showMethods]) opens instead.
 */
class PaymentSelectionAction(
    private val kind: Int,
    private val showMethods: MutableState<*>,
    private val fragment: CheckoutFragment,
    private val paymentMethods: State<*>,
    private val googlePayReady: State<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val method = fragment.viewModel.selectedPaymentMethod.value
        val googlePayMissing = method?.paymentType == PaymentType.GOOGLEPAY && googlePayReady.value != true
        if (method == null || googlePayMissing) {
            (showMethods as MutableState<Any?>).value = true
            return
        }
        fragment.isPaymentInProgress = true
        fragment.viewModel.createOrder(fragment)
    }
}

/** Kind 1: a parcel pickup option was chosen. */
class FragmentCallback(private val fragment: CheckoutFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 1) fragment.viewModel.selectedParcelPickupOptionId.value = value as ParcelPickupOptionId?
    }
}

/** Kind 1 notes when the anchored info dialog was shown; kind 0 closes it ([shown] is its flag). */
class TimerDismissAction(private val shownAt: MutableLongState, private val shown: MutableState<*>, private val kind: Int = 0) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) {
            shownAt.longValue = System.currentTimeMillis()
        } else {
            shownAt.longValue = 0L
            (shown as MutableState<Any?>).value = false
        }
    }
}

/** The quantity stepper, as a bound reference to the view model's selectQuantity. */
class FragmentFunctionReference(receiver: CheckoutFragment, private val kind: Int) :
    FunctionReferenceImpl(1, receiver, PaymentOptionsFragment::class.java, "selectQuantity", "selectQuantity(I)V", 0),
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        (receiver as CheckoutFragment).viewModel.selectQuantity((p0 as Number).toInt())
        return Unit
    }
}

/**
 * Reacts to a failed order creation (success hands over to the order sheet in createOrder): to [state], the one the
 * effect was launched for where the caller gives it, else to the latest.
 */
class OrderStateEffect(
    private val fragment: CheckoutFragment,
    completion: Continuation<*>?,
    private val state: () -> Any? = { fragment.viewModel.createOrderState.value },
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (state()) {
            CreateOrderResponse.CreateOrderState.SOLD_OUT -> {
                fragment.isPaymentInProgress = false
                fragment.showSnackbar(R.string.bag_status_sold_out, null)
            }
            CreateOrderResponse.CreateOrderState.API_ERROR -> {
                fragment.isPaymentInProgress = false
                fragment.showSnackbar(R.string.error_generic, R.string.error_default)
            }
            else -> Unit
        }
    }
}

/** Runs when the urgency flags in [flags] or the price change: while flags are shown, the price the user now sees is tracked. */
class PriceChangeEffect(
    private val fragment: CheckoutFragment,
    private val flags: State<*>,
    private val priceSpecification: State<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val active = (flags.value as List<*>?).orEmpty()
        if (active.isEmpty()) return
        val total = (priceSpecification.value as PriceSpecification?)?.total ?: return
        fragment.viewModel.trackEvent(
            AnalyticsEvent.SCREEN_CHECKOUT,
            mapOf(AnalyticsProperty.PRICE to total.minorUnits, AnalyticsProperty.SELECTED to active.joinToString())
        )
    }
}

/** The checkout screen was shown: its analytics are sent. */
class ScreenStartEffect(private val fragment: CheckoutFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CheckoutAnalyticsTracker(fragment).track()
    }
}
