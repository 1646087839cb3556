/*
 * Wraps a Google Pay payment by keeping the activity and optional listeners and building a
 * GooglePayHelper around the launcher. That helper is exposed as the component callback. The
 * companion object builds the component configuration.
 */
package app.payment

import androidx.fragment.app.FragmentActivity

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.app.tgtg.model.local.AppConstants

import app.listener.AuthorizationListener
import app.listener.PaymentErrorListener

/*
Helper class for Google Pay.
 */
internal class GooglePayLauncher(
    fragmentActivity: FragmentActivity,
    val paymentMethod: PaymentMethod,
    resultListenerParam: AuthorizationListener?,
    errorListenerParam: PaymentErrorListener?
) {

    val activity: FragmentActivity = fragmentActivity

    /**
     * Both listeners may be null here, unlike in the card and redirect launchers, so code reading
     * these fields has to allow for null.
     */
    val resultListener: AuthorizationListener? = resultListenerParam
    val errorListener: PaymentErrorListener? = errorListenerParam

    val googlePayHelper = GooglePayHelper(this)

    /** The Google Pay component's callback: it turns the component's states into an authorization or an error. */
    val callback: PaymentStateCallback get() = googlePayHelper

    companion object {
        /**
         * Reads the environment and client key from AppConstants; only the amount and the
         * existing-method flag change per call, and no launcher instance is needed.
         */
        fun createConfiguration(amount: Amount, existingPaymentMethodRequired: Boolean): GooglePayConfiguration =
            GooglePayConfiguration.Builder(AppConstants.adyenEnvironment, AppConstants.adyenClientKey)
                .setGooglePayEnvironment(AppConstants.googlePayEnvironment)
                .setExistingPaymentMethodRequired(existingPaymentMethodRequired)
                .setAmount(amount)
                .build()
    }

}
