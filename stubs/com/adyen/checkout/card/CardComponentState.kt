// Stand-in for Adyen Checkout's CardComponentState (the Adyen SDK is not served).
package com.adyen.checkout.card

import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

class CardComponentState(
    override val data: PaymentComponentData<PaymentMethodDetails>,
    override val isInputValid: Boolean,
    override val isReady: Boolean,
    val cardBrand: String? = null,
) : PaymentComponentState<PaymentMethodDetails>
