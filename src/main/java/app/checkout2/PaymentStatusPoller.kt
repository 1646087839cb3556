/*
 * Polls a payment's status every three seconds while the shared flag stays set, turning each
 * result into a payment-option event for the controller. The caller owns the AtomicBoolean; this
 * class only clears it, on a final state, a timeout or a request failure. Timeouts are measured
 * from the controller's startTime against its timeoutMillis.
 */
package app.checkout2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout.payment.PaymentDeclined
import app.checkout.payment.PaymentTimedOut
import app.checkout.payment.PaymentUserAborted
import app.checkout.payment.Success
import app.logging.AppLogger
import com.app.tgtg.model.remote.order.PaymentStatus
import com.app.tgtg.model.remote.order.Payments
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean

class PaymentStatusPoller(
    private val isPolling: AtomicBoolean,
    private val viewModel: BannerController,
    private val paymentId: String,
    private val errorMessage: String,
) {

    suspend fun poll() {
        // The flag is read only at the top of each round, so clearing it from elsewhere still lets
        // at most one more status request run.
        while (isPolling.get()) {
            // The wait comes before the request, so the first status check happens about three
            // seconds after poll starts.
            delay(3000)
            try {
                val paymentStatusResult = viewModel.paymentRepository.getPaymentStatus(paymentId)
                handleStatus(paymentStatusResult)
            } catch (t: ClassCastException) {
                val totalTimeInMillis = System.currentTimeMillis() - viewModel.startTime
                if (totalTimeInMillis > viewModel.timeoutMillis) {
                    viewModel.paymentOptionEvents().send(PaymentTimedOut)
                    isPolling.set(false)
                    viewModel.finishPayment()
                }
                viewModel.trackEvent(
                    AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                    mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to "${CheckoutErrorType.CLASS_CAST_EXCEPTION} #2 ::getPaymentStatusDuringThirdParty")
                )
            }
        }
    }

    private suspend fun handleStatus(status: Result<Payments>) {
        status
            .onSuccess {
                when (it.state) {
                    // Failure, abort and user abort are final states: each sends its event and
                    // clears the flag.
                    PaymentStatus.FAILED, PaymentStatus.ABORTED -> {
                        viewModel.paymentOptionEvents().send(
                            PaymentDeclined(it.failureReason)
                        )
                        isPolling.set(false)
                    }
                    PaymentStatus.USER_ABORTED -> {
                        viewModel.paymentOptionEvents().send(PaymentUserAborted)
                        isPolling.set(false)
                    }
                    PaymentStatus.AUTHORIZED, PaymentStatus.CAPTURED -> {
                        // errorMessage is wrapped as the OrderId carried by the Success event.
                        viewModel.paymentOptionEvents().send(Success(com.app.tgtg.model.remote.OrderId(errorMessage)))
                        isPolling.set(false)
                    }
                    else -> {
                        // Any other state keeps polling until the elapsed time exceeds the limit;
                        // here finishPayment runs before the event is sent, the reverse order of
                        // the ClassCastException branch.
                        val totalTimeInMillis = System.currentTimeMillis() - viewModel.startTime
                        if (totalTimeInMillis > viewModel.timeoutMillis) {
                            viewModel.trackEvent(
                                AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                                mapOf(
                                    AnalyticsProperty.CHECKOUT_ERROR_CAUSE to "${CheckoutErrorType.ORDER_TIMED_OUT}, ::getPaymentStatusDuringThirdParty, On device"
                                )
                            )
                            viewModel.finishPayment()
                            viewModel.paymentOptionEvents().send(PaymentTimedOut)
                            isPolling.set(false)
                        }
                    }
                }
            }.onFailure {
                // A failed status request stops polling at once without sending any payment-option
                // event.
                viewModel.trackEvent(
                    AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                    mapOf(AnalyticsProperty.CHECKOUT_ERROR_CAUSE to "${CheckoutErrorType.POLLING_ERROR}, ::getPaymentStatusDuringThirdParty, ${it.cause}")
                )
                AppLogger.d(it)
                isPolling.set(false)
            }
    }
}
