/*
 * Serializable AdyenPaymentOperation variant that carries an Adyen AwaitAction.
 */
package app.checkout.payment

import com.adyen.checkout.components.core.action.AwaitAction

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.AwaitActionAction")
class AwaitActionAction(@Contextual val action: AwaitAction) : AdyenPaymentOperation()
