/*
 * Holds the two listeners that a BLIK payment reports to, as the narrower listener types, and the
 * PaymentStateCallback built from them. That callback turns the form's result into an
 * authorization and a failure of the form into a payment error.
 */
package app.payment

import androidx.fragment.app.FragmentActivity
import app.checkout.AuthorizationPayloadHandler
import app.checkout.OrderFragment
import app.listener.AuthorizationListener
import app.listener.PaymentErrorListener
import com.adyen.checkout.components.core.PaymentMethod

/** Starts a BLIK payment form: its result authorizes the order's payment, its error ends it. */
internal class BlikPaymentLauncher(
    fragmentActivity: FragmentActivity,
    paymentMethod: PaymentMethod,
    paymentInterface: AuthorizationPayloadHandler,
    paymentErrorInterface: OrderFragment,
) {
    val resultListener: AuthorizationListener = paymentInterface
    val errorListener: PaymentErrorListener = paymentErrorInterface
    /**
     * The method name is the payment method's type, or BLIK when that type is null; it labels both
     * the payload and any error.
     */
    val paymentHelper = PaymentStateCallback(paymentMethod.type ?: "BLIK", resultListener, errorListener)
}
