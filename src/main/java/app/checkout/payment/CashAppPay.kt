/*
 * Payment operation wrapping an Adyen PaymentMethod, whose serializer is looked up contextually in
 * the SerializersModule at runtime.
 */
package app.checkout.payment

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.CashAppPay")
class CashAppPay(@Contextual val method : PaymentMethod) : AdyenPaymentOperation()
