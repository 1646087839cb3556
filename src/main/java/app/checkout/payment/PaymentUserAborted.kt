package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user left the payment provider's flow without paying. */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.UserAbort")
object PaymentUserAborted : AdyenPaymentOperation() {
    /** What the abort is reported as; the provider gives no further reason. */
    val details: String get() = "UserAborted"
}
