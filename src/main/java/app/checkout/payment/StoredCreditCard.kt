package app.checkout.payment

import com.adyen.checkout.components.core.StoredPaymentMethod
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Paying with a card the user saved before; [showZipcode] asks for the card's postal code again. */
@Serializable(with = StoredCreditCardSerializer::class)
class StoredCreditCard(val method: StoredPaymentMethod, val showZipcode: Boolean) : AdyenPaymentOperation() {
    companion object {
        /** The Adyen method is written with the serializer registered for it in the module. */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(ContextualSerializer(StoredPaymentMethod::class))
    }
}
