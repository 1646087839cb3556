/*
 * Data-class Adyen payment operation wrapping one PaymentMethod, so equality and copy follow that
 * field, and the method needs a contextual serializer.
 */
package app.checkout.payment

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.GooglePay")
data class PaymentMethodWrapper(
    @Contextual val method: PaymentMethod,
) : AdyenPaymentOperation()
