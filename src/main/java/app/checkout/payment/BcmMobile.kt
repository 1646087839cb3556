/*
 * Serializable AdyenPaymentOperation variant holding a String payload.
 */
package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plain String needs no contextual serializer.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.BcmMobile")
class BcmMobile(val payload: String) : AdyenPaymentOperation()
