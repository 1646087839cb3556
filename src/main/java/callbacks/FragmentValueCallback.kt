package callbacks

import app.checkout.PaymentOptionsFragment

/** Kind 1: the Google Pay button answered on the checkout screen; an answer (not a cancel) starts the order. */
class FragmentValueCallback(private val fragment: PaymentOptionsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 1 && value != null) {
            fragment.isPaymentInProgress = true
            fragment.viewModel.createOrder(fragment)
        }
    }
}
