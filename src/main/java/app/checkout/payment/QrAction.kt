/*
 * Serializable Adyen payment operation carrying a QR code action, encoded through a serializer
 * that must be registered contextually in the serializers module.
 */
package app.checkout.payment

import com.adyen.checkout.components.core.action.QrCodeAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.QrActionAction")
class QrAction(@Contextual val action: QrCodeAction) : AdyenPaymentOperation()
