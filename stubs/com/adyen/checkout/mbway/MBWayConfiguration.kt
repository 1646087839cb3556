// Stand-in for Adyen Checkout's MBWayConfiguration (the Adyen SDK is not served).
package com.adyen.checkout.mbway

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment

class MBWayConfiguration private constructor(builder: Builder) {
    val environment: Environment = builder.environment
    val clientKey: String = builder.clientKey
    val amount: Amount? = builder.amount

    /**
     * Any client key passes here, unlike Adyen, which throws CheckoutException for an invalid one.
     */
    class Builder(internal val environment: Environment, internal val clientKey: String) {
        internal var amount: Amount? = null

        fun setAmount(amount: Amount) = apply { this.amount = amount }
        fun build() = MBWayConfiguration(this)
    }
}
