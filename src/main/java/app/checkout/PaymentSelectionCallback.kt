package app.checkout

import com.app.tgtg.model.remote.payment.PaymentMethods

/** A payment method tapped in the payment options (every kind) becomes the selected one. */
class PaymentSelectionCallback(val fragment: PaymentOptionsFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(method: Any?) {
        if (method is PaymentMethods) fragment.viewModel.selectedPaymentMethod.value = method
    }
}
