/*
 * Serializable Adyen payment operation carrying an Adyen PaymentMethod, which needs a contextual
 * serializer registered in the serializers module at runtime.
 */
package app.checkout.payment

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.MBWay")
class MBWay(
    @Contextual val method: PaymentMethod
) : AdyenPaymentOperation()
