package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The payment was accepted by the provider but is not yet final; [details] is the provider's result code. */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Pending")
class PaymentPending(val details: String?) : AdyenPaymentOperation()
