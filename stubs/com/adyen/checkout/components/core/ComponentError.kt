// Stand-in for Adyen Checkout's ComponentError (the Adyen SDK is not served).
package com.adyen.checkout.components.core

import com.adyen.checkout.core.CheckoutException

class ComponentError(val exception: CheckoutException) {
    val errorMessage: String get() = exception.message.orEmpty()
}
