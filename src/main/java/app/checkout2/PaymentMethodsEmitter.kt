/*
 * Picks the payment method to select and emits it on the view model, setting methodsEmitted
 * whenever it emits a value. A non-empty loaded list always wins with its first entry. Otherwise
 * the fallbacks are tried in a fixed order.
 */
package app.checkout2

import com.app.tgtg.model.remote.payment.PaymentMethods

private suspend fun paymentMethodsEmitter(
    paymentMethods: List<PaymentMethods>,
    viewModel: CheckoutViewModel,
    preferredPaymentMethods: PaymentMethods?,
    selectedPaymentMethod: PaymentMethods?,
    hasMastercard: Boolean,
    lastAddedPaymentMethod: PaymentMethods?,
    availablePaymentMethod: PaymentMethods?
) {
    if (paymentMethods.isEmpty()) {
        // Without a loaded list, fall back to the first available candidate in order
        when {
            preferredPaymentMethods != null -> {
                viewModel.selectedPaymentMethod.emit(preferredPaymentMethods)
                viewModel.methodsEmitted = true
            }
            selectedPaymentMethod != null -> {
                viewModel.selectedPaymentMethod.emit(selectedPaymentMethod)
                viewModel.methodsEmitted = true
            }
            // In this branch the flag alone decides the case, and the value emitted is
            // lastAddedPaymentMethod.
            hasMastercard -> {
                viewModel.selectedPaymentMethod.emit(lastAddedPaymentMethod)
                viewModel.methodsEmitted = true
            }
            // This is the last fallback; if it is also null, nothing is emitted and methodsEmitted
            // keeps its earlier value.
            availablePaymentMethod != null -> {
                viewModel.selectedPaymentMethod.emit(availablePaymentMethod)
                viewModel.methodsEmitted = true
            }
        }
    } else {
        // For example, with a loaded list of three methods, the first one is selected and every
        // fallback argument is ignored.
        viewModel.selectedPaymentMethod.emit(paymentMethods[0])
        viewModel.methodsEmitted = true
    }
}
