// Stand-in for Adyen Checkout's PaymentComponentState (the Adyen SDK is not served).
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

interface PaymentComponentState<T : PaymentMethodDetails> {
    val data: PaymentComponentData<T>
    val isInputValid: Boolean
    val isReady: Boolean
    val isValid: Boolean get() = isInputValid && isReady
}

class GenericComponentState<T : PaymentMethodDetails>(
    override val data: PaymentComponentData<T>,
    override val isInputValid: Boolean,
    override val isReady: Boolean,
) : PaymentComponentState<T>
