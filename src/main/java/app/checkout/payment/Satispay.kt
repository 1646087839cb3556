package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pay with Satispay: the user approves the payment in the Satispay app. */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Satispay")
object Satispay : AdyenPaymentOperation()
