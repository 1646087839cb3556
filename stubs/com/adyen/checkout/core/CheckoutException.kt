// Stand-in for Adyen Checkout's CheckoutException (the Adyen SDK is not served).
package com.adyen.checkout.core

open class CheckoutException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
