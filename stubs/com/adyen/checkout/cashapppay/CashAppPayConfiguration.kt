// Stand-in for Adyen Checkout's CashAppPayConfiguration (the Adyen SDK is not served).
package com.adyen.checkout.cashapppay

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment

class CashAppPayConfiguration private constructor(builder: Builder) {
    val environment: Environment = builder.environment
    val clientKey: String = builder.clientKey
    val amount: Amount? = builder.amount
    val returnUrl: String? = builder.returnUrl

    /**
     * Any client key is accepted here, while Adyen's builder throws CheckoutException for an
     * invalid one.
     */
    class Builder(internal val environment: Environment, internal val clientKey: String) {
        internal var amount: Amount? = null
        internal var returnUrl: String? = null

        fun setAmount(amount: Amount) = apply { this.amount = amount }
        fun setReturnUrl(url: String) = apply { returnUrl = url }
        fun build() = CashAppPayConfiguration(this)
    }
}
