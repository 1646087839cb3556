package app.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pay with the saved card of the selected method; the card is read from its stored payload. */
@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.StoredCard")
object StoredPaymentAction : AdyenPaymentOperation()
