// Stand-in for Adyen Checkout's BcmcConfiguration (the Adyen SDK is not served).
package com.adyen.checkout.bcmc

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment

class BcmcConfiguration private constructor(builder: Builder) {
    val environment: Environment = builder.environment
    val clientKey: String = builder.clientKey
    val amount: Amount? = builder.amount
    val isStorePaymentFieldVisible: Boolean = builder.showStorePaymentField

    /**
     * Takes any client key, unlike Adyen's builder, which throws on an invalid one.
     */
    class Builder(internal val environment: Environment, internal val clientKey: String) {
        internal var amount: Amount? = null
        internal var showStorePaymentField = true

        fun setAmount(amount: Amount) = apply { this.amount = amount }
        fun setShowStorePaymentField(show: Boolean) = apply { showStorePaymentField = show }
        fun build() = BcmcConfiguration(this)
    }
}
