// Stand-in for Adyen Checkout's ComponentAvailableCallback (the Adyen SDK is not served).
package com.adyen.checkout.components.core

interface ComponentAvailableCallback {
    fun onAvailabilityResult(isAvailable: Boolean, paymentMethod: PaymentMethod)
}
