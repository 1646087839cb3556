// Stand-in for Adyen Checkout's BlikComponent (the Adyen SDK is not served): a payment form that never
// authorises a payment by itself (see StandInPayments).
package com.adyen.checkout.blik

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.GenericPaymentComponent
import com.adyen.checkout.components.core.PaymentMethod

class BlikComponent private constructor(type: String?, val configuration: BlikConfiguration, callback: ComponentCallback<*>) :
    GenericPaymentComponent(type, callback, configuration.amount) {

    class Provider {
        fun get(
            activity: ComponentActivity,
            paymentMethod: PaymentMethod,
            configuration: BlikConfiguration,
            callback: ComponentCallback<*>,
            key: String? = null,
        ) = BlikComponent(paymentMethod.type, configuration, callback)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
