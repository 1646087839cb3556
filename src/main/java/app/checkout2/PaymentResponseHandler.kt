/*
 * Creates the order's payments through the repository, passing any authorization payload kept in
 * saved state, and routes the result. A single payment is stored as current and awaited; once it
 * is authorized, biometric data for it is fetched when biometrics are on, and then checkout
 * finishes. Several payments are queued for the controller's multi-payment handling, and a failure
 * is sent as a Thrown event before the error callback runs.
 */
package app.checkout2

import app.checkout.payment.Thrown
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.Payments

class PaymentResponseHandler(
    private val viewModel: BannerController,
    private val orderId: String,
    private val payments: List<Payments>
) {
    suspend fun handle() {
        val result = viewModel.paymentRepository.createPayments(orderId, payments, viewModel.savedState["authorizationPayload"] as AuthorizationPayload?)
        result
            .onSuccess {
                // With a single payment, only index 0 is read, so the list is expected to be
                // non-empty here.
                if (!it.hasMultiplePayments) {
                    viewModel.storePaymentId(it.payments[0].paymentId)
                    if (viewModel.awaitAuthorization(it.payments[0].paymentId)) {
                        if (viewModel.biometricsEnabled) {
                            // The id is read back from the controller instead of the response, so
                            // it is whatever storePaymentId left as current.
                            val paymentId = viewModel.currentPaymentId()
                            if (paymentId != null) {
                                val response = viewModel.paymentRepository.getBiometrics(paymentId)
                                // A failed biometrics request is ignored and does not stop
                                // finishCheckout.
                                response.onSuccess { biometrics ->
                                    viewModel.biometrics = biometrics
                                }
                            }
                        }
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
