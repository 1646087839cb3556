/*
 * Holds the two listeners that a CASH_APP_PAY payment reports to, as the narrower listener types,
 * and the PaymentStateCallback built from them. That callback turns the form's result into an
 * authorization and a failure of the form into a payment error.
 */
package app.payment

import androidx.fragment.app.FragmentActivity
import app.checkout.AuthorizationPayloadHandler
import app.checkout.OrderFragment
import app.listener.AuthorizationListener
import app.listener.PaymentErrorListener
import com.adyen.checkout.components.core.PaymentMethod

/** Starts a CASH_APP_PAY payment form: its result authorizes the order's payment, its error ends it. */
internal class CashAppPayLauncher(
    fragmentActivity: FragmentActivity,
    paymentMethod: PaymentMethod,
    paymentInterface: AuthorizationPayloadHandler,
    paymentErrorInterface: OrderFragment,
) {
    val resultListener: AuthorizationListener = paymentInterface
    val errorListener: PaymentErrorListener = paymentErrorInterface
    /**
     * The method name is the payment method's type, or CASH_APP_PAY when that type is null; it
     * labels both the payload and any error.
     */
    val paymentHelper = PaymentStateCallback(paymentMethod.type ?: "CASH_APP_PAY", resultListener, errorListener)
}
