package app.checkout

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout2.CheckoutViewModel
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Getter-style accessors under the names the sheet's callbacks use.
fun PaymentOptionsFragment.getViewModel(): CheckoutViewModel = viewModel

fun OrderFragment.getCheckoutViewModel(): CheckoutViewModel = checkoutViewModel

/** The checkout cannot go on (e.g. no payment app for the method): the cause is tracked and the sheet closes. */
fun PaymentOptionsFragment.onCheckoutAborted(reason: String) {
    viewModel.trackEvent(AnalyticsEvent.DEBUG_CHECKOUT_FAILED, mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to reason))
    viewModel.endCheckout()
    listener?.onDismissed()
    dismissAllowingStateLoss()
}

/** A link in the checkout's legal text was tapped. */
fun PaymentOptionsFragment.onLinkClicked(url: String) = PaymentOptionsFragment.openLegalLink(this, url)

// The item details (allergens) step before the checkout.

/** Continue: on to the checkout. */
fun PaymentOptionsFragment.onPrimaryClick() {
    checkoutFlow?.navigate(OrderRoute.CHECKOUT.route)
}

/** Not now: the checkout ends and the sheet closes. */
fun PaymentOptionsFragment.onSecondaryClick() {
    checkoutAborted("allergens declined")
    dismiss()
    listener?.onCheckoutClosed()
}

/** The details step is shown: the sheet opens fully. */
fun PaymentOptionsFragment.onCheckoutContentShown() {
    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
}

/** Creating the order failed (sold out or an error): the error view replaces the current step. */
fun PaymentOptionsFragment.onCheckoutState(state: CreateOrderResponse.CreateOrderState) {
    if (state != CreateOrderResponse.CreateOrderState.SUCCESS) checkoutFlow?.navigate(OrderRoute.ERROR_VIEW.route)
}

/** A delivery address was saved: the address step goes back to the checkout. */
fun PaymentOptionsFragment.onStateChanged(address: Any?) {
    if (address != null && checkoutFlow?.currentBackStackEntry?.destination?.route == OrderRoute.PARCEL_ADDRESS_ENTRY.route) {
        checkoutFlow?.popBackStack()
    }
}
