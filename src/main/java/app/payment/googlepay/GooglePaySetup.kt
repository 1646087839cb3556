package app.payment.googlepay

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.PaymentMethod

/** What the Google Pay component is built from once Google Pay is known to be available: its host, method and callback. */
class GooglePaySetup(
    val host: ComponentActivity,
    val paymentMethod: PaymentMethod,
    val callback: ComponentCallback<*>,
)
