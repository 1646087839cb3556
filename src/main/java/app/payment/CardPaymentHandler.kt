/*
 * Carries a card payment's method, billing-address flag and listeners, and owns the CardCallback
 * that reads them when the card component reports events.
 */
package app.payment

import androidx.fragment.app.FragmentActivity

import com.adyen.checkout.components.core.PaymentMethod

import app.checkout.AuthorizationPayloadHandler
import app.checkout.OrderFragment

import app.listener.AuthorizationListener
import app.listener.PaymentErrorListener

class CardPaymentHandler(
    fragmentActivity: FragmentActivity,
    val paymentMethod: PaymentMethod,
    val billingAddressRequired: Boolean,
    paymentInterface: AuthorizationPayloadHandler,
    paymentErrorInterface: OrderFragment
) {

    val activity: FragmentActivity = fragmentActivity

    val submitListener: AuthorizationListener = paymentInterface
    val errorListener: PaymentErrorListener = paymentErrorInterface

    /**
     * Created last, so every field is assigned before the callback takes its reference to this
     * handler.
     */
    val callback = CardCallback(this)

}
