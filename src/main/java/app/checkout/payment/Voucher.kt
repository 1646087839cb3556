/*
 * Serializable payment operation carrying a PaymentMethods value, and its fixed serial name keeps
 * the encoded type tag independent of the class's package.
 */
package app.checkout.payment

import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Voucher.Voucher")
class Voucher(val method: PaymentMethods) : AdyenPaymentOperation()
