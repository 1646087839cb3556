/*
 * Serializable Adyen payment operation holding one string payload, tagged by a fixed serial name
 * rather than its class name.
 */
package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.PayPal")
class PayPal(val payload: String) : AdyenPaymentOperation()
