/*
 * Failure operation holding a Throwable, which can only be encoded with a contextual serializer
 * registered in the SerializersModule.
 */
package app.checkout.payment

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Thrown")
class Thrown(@Contextual val throwable: Throwable) : AdyenPaymentOperation()
