/*
 * Creates the order's payments and routes the result in the same way as the biometric-aware
 * handler, but without fetching biometric data. One payment is stored as current, and checkout
 * finishes only once awaitAuthorization returns true. Several payments go to multi-payment
 * handling, and a failure emits a Thrown event before onPaymentError runs.
 */
package app.checkout2

import app.checkout.payment.Thrown
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.Payments

class PaymentResponseProcessor(
    private val viewModel: BannerController,
    private val orderId: String,
    private val payments: List<Payments>
) {
    suspend fun process() {
        val result = viewModel.paymentRepository.createPayments(orderId, payments, viewModel.savedState["authorizationPayload"] as AuthorizationPayload?)
        result
            .onSuccess {
                if (!it.hasMultiplePayments) {
                    viewModel.storePaymentId(it.payments[0].paymentId)
                    // If authorization is not confirmed, nothing further happens here.
                    if (viewModel.awaitAuthorization(it.payments[0].paymentId)) {
                        viewModel.finishCheckout(orderId)
                    }
                } else {
                    viewModel.pendingPayments.addAll(it.payments)
                    viewModel.handleMultiplePayments(orderId)
                }
            }
            .onFailure {
                viewModel.paymentOptionEvents().send(Thrown(it))
                viewModel.onPaymentError(orderId)
            }
    }
}
