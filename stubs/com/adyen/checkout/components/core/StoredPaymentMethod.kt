// Stand-in for Adyen Checkout's StoredPaymentMethod (the Adyen SDK is not served): a card the shopper stored before.
package com.adyen.checkout.components.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class StoredPaymentMethod(
    var type: String? = null,
    var name: String? = null,
    var id: String? = null,
    var brand: String? = null,
    var lastFour: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var holderName: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val SERIALIZER: ModelSerializer<StoredPaymentMethod> = object : ModelSerializer<StoredPaymentMethod> {
            override fun serialize(modelObject: StoredPaymentMethod): JSONObject = JSONObject().apply {
                putOpt("type", modelObject.type)
                putOpt("name", modelObject.name)
                putOpt("id", modelObject.id)
                putOpt("brand", modelObject.brand)
                putOpt("lastFour", modelObject.lastFour)
                putOpt("expiryMonth", modelObject.expiryMonth)
                putOpt("expiryYear", modelObject.expiryYear)
                putOpt("holderName", modelObject.holderName)
            }

            // Only these eight keys are read, so fields Adyen's StoredPaymentMethod also keeps,
            // such as supportedShopperInteractions and shopperEmail, are lost on a round trip.
            override fun deserialize(jsonObject: JSONObject) = StoredPaymentMethod(
                type = jsonObject.optStringOrNull("type"),
                name = jsonObject.optStringOrNull("name"),
                id = jsonObject.optStringOrNull("id"),
                brand = jsonObject.optStringOrNull("brand"),
                lastFour = jsonObject.optStringOrNull("lastFour"),
                expiryMonth = jsonObject.optStringOrNull("expiryMonth"),
                expiryYear = jsonObject.optStringOrNull("expiryYear"),
                holderName = jsonObject.optStringOrNull("holderName"),
            )
        }
    }
}
