/*
 * Sofort is a serializable Adyen payment operation carrying only a string payload, recorded under
 * its explicit SerialName rather than its Kotlin package.
 */
package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Sofort")
class Sofort(val payload: String) : AdyenPaymentOperation()
