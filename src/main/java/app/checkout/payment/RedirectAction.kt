/*
 * Serializable Adyen payment operation carrying a general Adyen Action, serialized through a
 * contextual serializer supplied by the serializers module.
 */
package app.checkout.payment

import com.adyen.checkout.components.core.action.Action
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.RedirectAction")
class RedirectAction(@Contextual val action: Action) : AdyenPaymentOperation()
