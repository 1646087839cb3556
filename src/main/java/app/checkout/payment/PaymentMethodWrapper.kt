package app.checkout.payment

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class PaymentMethodWrapper(
    @Contextual val method: PaymentMethod,
) : AdyenPaymentOperation()
