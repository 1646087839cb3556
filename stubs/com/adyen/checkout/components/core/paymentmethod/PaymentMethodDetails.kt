// Stand-in for Adyen Checkout's PaymentMethodDetails (the Adyen SDK is not served): the shopper's payment data.
package com.adyen.checkout.components.core.paymentmethod

import com.adyen.checkout.components.core.ModelSerializer
import org.json.JSONObject

open class PaymentMethodDetails(var type: String? = null, val fields: Map<String, String> = emptyMap()) {
    companion object {
        @JvmField
        val SERIALIZER: ModelSerializer<PaymentMethodDetails> = object : ModelSerializer<PaymentMethodDetails> {
            override fun serialize(modelObject: PaymentMethodDetails): JSONObject = JSONObject().apply {
                putOpt("type", modelObject.type)
                modelObject.fields.forEach { (name, value) -> put(name, value) }
            }

            // Every key except type becomes a flat string field, whereas Adyen reads typed details
            // for each payment method.
            override fun deserialize(jsonObject: JSONObject) = PaymentMethodDetails(
                jsonObject.optString("type").ifEmpty { null },
                jsonObject.keys().asSequence().filter { it != "type" }.associateWith { jsonObject.getString(it) },
            )
        }
    }
}
