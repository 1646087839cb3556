// Stand-in for Adyen Checkout's CardComponent (the Adyen SDK is not served): a card form that never authorises
// a payment by itself (see StandInPayments).
package com.adyen.checkout.card

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.Address
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.PaymentComponent
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

class CardComponent private constructor(
    type: String?,
    val configuration: CardConfiguration,
    callback: ComponentCallback<*>,
    val storedPaymentMethodId: String?,
) : PaymentComponent(type, callback, configuration.amount) {

    var billingPostalCode: String? = null

    override fun createState(details: PaymentMethodDetails): Any {
        val address = billingPostalCode?.let { Address(postalCode = it) }
        // Input validity and readiness are always true here, whatever was typed, unlike Adyen's
        // card component, which sets them from validating its fields.
        return CardComponentState(PaymentComponentData(details, false, address, amount), isInputValid = true, isReady = true)
    }

    class Provider {
        fun get(
            activity: ComponentActivity,
            paymentMethod: PaymentMethod,
            configuration: CardConfiguration,
            callback: ComponentCallback<*>,
            key: String? = null,
        ) = CardComponent(paymentMethod.type, configuration, callback, null)

        fun get(
            activity: ComponentActivity,
            storedPaymentMethod: StoredPaymentMethod,
            configuration: CardConfiguration,
            callback: ComponentCallback<*>,
            key: String? = null,
        ) = CardComponent(storedPaymentMethod.type, configuration, callback, storedPaymentMethod.id)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
