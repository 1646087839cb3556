/*
 * Serializable AdyenPaymentOperation variant holding a String payload.
 */
package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding matches this SerialName, not the class path.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Twint")
class Twint(val payload: String) : AdyenPaymentOperation()
