// Stand-in for Adyen Checkout's MBWayComponent (the Adyen SDK is not served): a payment form that never
// authorises a payment by itself (see StandInPayments).
package com.adyen.checkout.mbway

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.GenericPaymentComponent
import com.adyen.checkout.components.core.PaymentMethod

class MBWayComponent private constructor(type: String?, val configuration: MBWayConfiguration, callback: ComponentCallback<*>) :
    GenericPaymentComponent(type, callback, configuration.amount) {

    class Provider {
        fun get(
            activity: ComponentActivity,
            paymentMethod: PaymentMethod,
            configuration: MBWayConfiguration,
            callback: ComponentCallback<*>,
            key: String? = null,
        ) = MBWayComponent(paymentMethod.type, configuration, callback)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
