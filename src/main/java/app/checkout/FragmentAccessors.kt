package app.checkout

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout2.CheckoutViewModel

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
