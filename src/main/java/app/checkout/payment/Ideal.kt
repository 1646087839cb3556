/*
 * Serializable Adyen payment operation that carries one string payload.
 */
package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the polymorphic type tag, so changing it stops earlier encoded values from
 * decoding.
 */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Ideal")
class Ideal(val payload: String) : AdyenPaymentOperation()
