package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The payment provider asked for the payment to be tried again. */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Retry")
object AdyenRetry : AdyenPaymentOperation()
