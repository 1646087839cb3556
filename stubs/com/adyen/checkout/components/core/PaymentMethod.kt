// Stand-in for Adyen Checkout's PaymentMethod (the Adyen SDK is not served): a payment method as the backend's
// Adyen payload describes it.
package com.adyen.checkout.components.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject

@Parcelize
data class PaymentMethod(
    var type: String? = null,
    var name: String? = null,
    var brands: List<String>? = null,
    var brand: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val SERIALIZER: ModelSerializer<PaymentMethod> = object : ModelSerializer<PaymentMethod> {
            override fun serialize(modelObject: PaymentMethod): JSONObject = JSONObject().apply {
                putOpt("type", modelObject.type)
                putOpt("name", modelObject.name)
                modelObject.brands?.let { put("brands", JSONArray(it)) }
                putOpt("brand", modelObject.brand)
            }

            // Keys beyond these four are dropped, while Adyen's PaymentMethod also reads fields
            // such as configuration and issuers.
            override fun deserialize(jsonObject: JSONObject) = PaymentMethod(
                type = jsonObject.optStringOrNull("type"),
                name = jsonObject.optStringOrNull("name"),
                brands = jsonObject.optStringList("brands"),
                brand = jsonObject.optStringOrNull("brand"),
            )
        }
    }
}
