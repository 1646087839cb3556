/*
 * Serializable payment operation reporting a completed order by its OrderId, under a fixed
 * polymorphic type name.
 */
package app.checkout.payment

import com.app.tgtg.model.remote.OrderId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Success")
class Success(val orderId: OrderId) : AdyenPaymentOperation()
