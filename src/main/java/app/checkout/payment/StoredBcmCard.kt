/*
 * StoredBcmCard is a serializable Adyen payment operation wrapping a PaymentMethods value,
 * recorded under an explicit SerialName that names another package.
 */
package app.checkout.payment

import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.StoredBcmCard")
class StoredBcmCard(val method: PaymentMethods) : AdyenPaymentOperation()
