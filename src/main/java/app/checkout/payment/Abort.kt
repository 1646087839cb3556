/*
 * Failure operation carrying an abort state, serialized under a fixed, fully qualified serial
 * name.
 */
package app.checkout.payment

import com.app.tgtg.model.remote.order.AbortState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Abort")
class Abort(val state: AbortState) : AdyenPaymentOperation()
