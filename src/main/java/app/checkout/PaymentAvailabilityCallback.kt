/*
 * Receives Adyen's availability answer for a payment method and acts on it for one of two
 * fragments, chosen by kind. Kind 0 forwards the answer, with PaymentMethods and a string list, to
 * the payment options view model. Any other kind treats the method as Google Pay in
 * AdyenPaymentFragment: if it is available, it builds the component and opens the Google Pay
 * screen; if not, it shows an app-unavailable dialog. The untyped data and extra fields are cast
 * per kind, so callers must pass types that match their kind.
 */
package app.checkout

import android.widget.Toast
import com.adyen.checkout.components.core.ComponentAvailableCallback
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout2.PaymentOptionEvent
import app.payment.dialog.FirebaseSessionsConfig
import app.payment.googlepay.GooglePaySetup
import app.logging.AppLogger

class PaymentAvailabilityCallback(
    val target: BottomSheetDialogFragment,
    val data: Any?,
    val extra: Any?,
    val kind: Int
) : ComponentAvailableCallback {

    override fun onAvailabilityResult(isAvailable: Boolean, paymentMethod: PaymentMethod) {
        when (kind) {
            0 -> {
                val fragment = target as PaymentOptionsFragment
                // Once the view model marks availability as checked, later results are dropped, so
                // repeated callbacks don't run onPaymentMethodAvailability again.
                if (!fragment.getViewModel().availabilityChecked) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.getViewModel().onPaymentMethodAvailability(
                        isAvailable,
                        data as PaymentMethods,
                        extra as List<String?>
                    )
                }
            }
            else -> {
                val fragment = target as AdyenPaymentFragment

                if (isAvailable) {
                    try {
                        val setup = data as GooglePaySetup
                        fragment.googlePayComponent = GooglePayComponent.PROVIDER.get(
                            setup.host, setup.paymentMethod,
                            extra as GooglePayConfiguration,
                            setup.callback
                        )

                        // The component is stored on the fragment first, because the safe call
                        // reads it back. 1245 is passed as the request code.
                        fragment.googlePayComponent?.startGooglePayScreen(fragment.requireActivity(), 1245)
                    } catch (e: Exception) {
                        AppLogger.log(e)
                        if (fragment.context != null) {
                            Toast.makeText(fragment.requireContext(), R.string.error_generic, 0).show()
                        }
                        fragment.getCheckoutViewModel().trackEvent(
                            AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                            mapOf(
                                Pair<AnalyticsProperty, Any>(
                                    AnalyticsProperty.CHECKOUT_ERROR_CAUSE,
                                    "${PaymentOptionEvent.GOOGLE_PAY_AVAILABLE}, ex: ${e.message}"
                                )
                            )
                        )
                    }
                } else {
                    val dialogConfig = FirebaseSessionsConfig().apply {
                        setTitle(R.string.payment_app_not_available_title)
                        setMessage(R.string.payment_app_not_available_subtitle)
                    }
                    fragment.showDialog(dialogConfig)
                }
            }
        }
    }
}
