/*
 * Keeps the authorization and error listeners for a redirect payment and passes the launcher
 * itself to a RedirectPaymentHelper.
 */
package app.payment

import androidx.fragment.app.FragmentActivity

import com.adyen.checkout.components.core.PaymentMethod

import app.checkout.AuthorizationPayloadHandler
import app.checkout.OrderFragment

import app.listener.AuthorizationListener
import app.listener.PaymentErrorListener

internal class RedirectPaymentLauncher(
	fragmentActivity: FragmentActivity,
	paymentMethod: PaymentMethod,
	paymentInterface: AuthorizationPayloadHandler,
	paymentErrorInterface: OrderFragment
) {
	val resultListener: AuthorizationListener = paymentInterface
	val errorListener: PaymentErrorListener = paymentErrorInterface

	/**
	 * Placed after the listeners, so both are set when the helper is constructed with this
	 * launcher.
	 */
	val redirectHelper = RedirectPaymentHelper(this)
}
