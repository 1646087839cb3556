// Stand-in for Adyen Checkout's GooglePayConfiguration (the Adyen SDK is not served).
package com.adyen.checkout.googlepay

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment

class GooglePayConfiguration private constructor(builder: Builder) {
    val environment: Environment = builder.environment
    val clientKey: String = builder.clientKey
    val amount: Amount? = builder.amount
    val googlePayEnvironment: Int = builder.googlePayEnvironment
    val isExistingPaymentMethodRequired: Boolean = builder.existingPaymentMethodRequired

    class Builder(internal val environment: Environment, internal val clientKey: String) {
        internal var amount: Amount? = null
        /**
         * This default ignores the Environment given, while Adyen's builder derives the Google Pay
         * environment from it.
         */
        internal var googlePayEnvironment = 3
        internal var existingPaymentMethodRequired = false

        fun setAmount(amount: Amount) = apply { this.amount = amount }
        fun setGooglePayEnvironment(environment: Int) = apply { googlePayEnvironment = environment }
        fun setExistingPaymentMethodRequired(required: Boolean) = apply { existingPaymentMethodRequired = required }
        fun build() = GooglePayConfiguration(this)
    }
}
