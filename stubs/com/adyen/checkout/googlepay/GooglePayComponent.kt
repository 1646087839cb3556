// Stand-in for Adyen Checkout's GooglePayComponent (the Adyen SDK and Google Pay are not served): Google Pay is
// unavailable and its sheet declines, unless a test sets StandInPayments.googlePayAvailable / approvedDetails.
package com.adyen.checkout.googlepay

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ComponentAvailableCallback
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.GenericPaymentComponent
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.StandInPayments

class GooglePayComponent private constructor(type: String?, val configuration: GooglePayConfiguration, callback: ComponentCallback<*>) :
    GenericPaymentComponent(type, callback, configuration.amount) {

    fun startGooglePayScreen(activity: Activity, requestCode: Int) {
        // No Google Pay sheet opens and requestCode goes unused: the form is submitted on the main
        // thread at once, where Adyen launches the sheet and waits for its result.
        Handler(Looper.getMainLooper()).post { submit() }
    }

    class Provider {
        fun get(
            activity: ComponentActivity,
            paymentMethod: PaymentMethod,
            configuration: GooglePayConfiguration,
            callback: ComponentCallback<*>,
            key: String? = null,
        ) = GooglePayComponent(paymentMethod.type, configuration, callback)

        fun isAvailable(
            application: Application,
            paymentMethod: PaymentMethod,
            configuration: GooglePayConfiguration,
            callback: ComponentAvailableCallback,
        ) {
            val available = StandInPayments.googlePayAvailable
            Handler(Looper.getMainLooper()).post { callback.onAvailabilityResult(available, paymentMethod) }
        }
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
