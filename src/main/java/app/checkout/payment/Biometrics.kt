/*
 * Payment operation holding a PaymentMethods value, serialized under a fixed serial name that does
 * not depend on the Kotlin class name.
 */
package app.checkout.payment

import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.Biometrics")
class Biometrics(val method: PaymentMethods) : AdyenPaymentOperation()
