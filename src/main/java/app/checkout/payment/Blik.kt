/*
 * Payment operation wrapping an Adyen PaymentMethod, whose serializer must be registered
 * contextually in the SerializersModule in use.
 */
package app.checkout.payment

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Blik")
class Blik(@Contextual val method : PaymentMethod) : AdyenPaymentOperation()
