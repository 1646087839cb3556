/*
 * Serializable AdyenPaymentOperation variant holding a String payload.
 */
package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changing this SerialName breaks decoding of previously encoded values.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Vipps")
class Vipps(val payload: String) : AdyenPaymentOperation()
