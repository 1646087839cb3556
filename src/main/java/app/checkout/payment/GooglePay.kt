package app.checkout.payment

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** Pay with Google Pay; the sheet first checks that it is available. */
@Serializable
class GooglePay(@Contextual val method: PaymentMethod) : AdyenPaymentOperation()
