// Stand-in for Adyen Checkout's PaymentComponentData (the Adyen SDK is not served): what a payment form submits.
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

data class PaymentComponentData<T : PaymentMethodDetails>(
    var paymentMethod: T? = null,
    var storePaymentMethod: Boolean? = null,
    var billingAddress: Address? = null,
    var amount: Amount? = null,
)
