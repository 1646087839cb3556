// Stand-in for Adyen Checkout's CashAppPayComponent (the Adyen SDK is not served): a payment form that never
// authorises a payment by itself (see StandInPayments).
package com.adyen.checkout.cashapppay

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.GenericPaymentComponent
import com.adyen.checkout.components.core.PaymentMethod

class CashAppPayComponent private constructor(type: String?, val configuration: CashAppPayConfiguration, callback: ComponentCallback<*>) :
    GenericPaymentComponent(type, callback, configuration.amount) {

    class Provider {
        fun get(
            activity: ComponentActivity,
            paymentMethod: PaymentMethod,
            configuration: CashAppPayConfiguration,
            callback: ComponentCallback<*>,
            key: String? = null,
        ) = CashAppPayComponent(paymentMethod.type, configuration, callback)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
