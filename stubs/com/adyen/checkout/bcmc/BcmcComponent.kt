// Stand-in for Adyen Checkout's BcmcComponent (the Adyen SDK is not served): a payment form that never
// authorises a payment by itself (see StandInPayments).
package com.adyen.checkout.bcmc

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.GenericPaymentComponent
import com.adyen.checkout.components.core.PaymentMethod

class BcmcComponent private constructor(type: String?, val configuration: BcmcConfiguration, callback: ComponentCallback<*>) :
    GenericPaymentComponent(type, callback, configuration.amount) {

    class Provider {
        fun get(
            activity: ComponentActivity,
            paymentMethod: PaymentMethod,
            configuration: BcmcConfiguration,
            callback: ComponentCallback<*>,
            key: String? = null,
        ) = BcmcComponent(paymentMethod.type, configuration, callback)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
