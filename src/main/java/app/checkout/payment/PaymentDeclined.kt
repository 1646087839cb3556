package app.checkout.payment

import kotlinx.serialization.Serializable

/** The payment provider refused the payment; [reason] is the backend's failure reason. */
@Serializable(with = FailedSerializer::class)
class PaymentDeclined(val reason: String?) : AdyenPaymentOperation()
