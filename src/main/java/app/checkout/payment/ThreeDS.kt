/*
 * Serializable AdyenPaymentOperation variant that carries a generic Adyen Action.
 */
package app.checkout.payment

import com.adyen.checkout.components.core.action.Action

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.ThreeDS")
class ThreeDS(@Contextual val action: Action) : AdyenPaymentOperation()
