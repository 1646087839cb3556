/*
 * Serializable operation holding a PaymentMethods value.
 */
package app.checkout.payment

import com.app.tgtg.model.remote.payment.PaymentMethods

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Charity")
class Charity(val method: PaymentMethods) : AdyenPaymentOperation()
