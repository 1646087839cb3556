package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The payment reached no final state before the checkout's time limit. */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.TimedOut")
object PaymentTimedOut : AdyenPaymentOperation()
