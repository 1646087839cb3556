// Stand-in for the Adyen payment SDK's authorisation (the Adyen SDK is not served): every payment form and
// Google Pay answers unpaid (declined) unless a test's own call sets approvedDetails / googlePayAvailable.
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

object StandInPayments {
    const val DECLINED = "Payment declined: no payment provider is connected"

    /** Set only by a test: the details a submitted payment form hands on; null means declined. */
    @JvmField var approvedDetails: PaymentMethodDetails? = null

    /** Set only by a test: whether Google Pay reports itself ready. */
    @JvmField var googlePayAvailable: Boolean = false
}
