package app.checkout.payment

import com.adyen.checkout.components.core.StoredPaymentMethod
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** Pay with a saved card; [showZipcode] asks for the billing postal code again. */
@Serializable
class StoredPaymentDetails(@Contextual val method: StoredPaymentMethod, val showZipcode: Boolean) : AdyenPaymentOperation()
