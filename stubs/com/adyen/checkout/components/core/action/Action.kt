// Stand-in for Adyen Checkout's Action (the Adyen SDK is not served): a next step the backend asks for after a
// payment is started (redirect, 3-D Secure, QR code, await).
package com.adyen.checkout.components.core.action

import android.os.Parcelable
import com.adyen.checkout.components.core.ModelSerializer
import com.adyen.checkout.components.core.optStringOrNull
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

abstract class Action : Parcelable {
    abstract var type: String?
    abstract var paymentData: String?
    abstract var paymentMethodType: String?

    companion object {
        @JvmField
        val SERIALIZER: ModelSerializer<Action> = object : ModelSerializer<Action> {
            override fun serialize(modelObject: Action): JSONObject = JSONObject().apply {
                putOpt("type", modelObject.type)
                putOpt("paymentData", modelObject.paymentData)
                putOpt("paymentMethodType", modelObject.paymentMethodType)
                when (modelObject) {
                    is QrCodeAction -> putOpt("qrCodeData", modelObject.qrCodeData).putOpt("url", modelObject.url)
                    is GenericAction -> putOpt("url", modelObject.url)
                    else -> Unit
                }
            }

            override fun deserialize(jsonObject: JSONObject): Action {
                val type = jsonObject.optStringOrNull("type")
                val paymentData = jsonObject.optStringOrNull("paymentData")
                val methodType = jsonObject.optStringOrNull("paymentMethodType")
                // Every type except qrCode and await becomes a GenericAction that keeps only its
                // url, whereas Adyen's serializer builds a typed action, such as a redirect or 3-D
                // Secure one.
                return when (type) {
                    QrCodeAction.ACTION_TYPE -> QrCodeAction(
                        type, paymentData, methodType, jsonObject.optStringOrNull("qrCodeData"), jsonObject.optStringOrNull("url"),
                    )
                    AwaitAction.ACTION_TYPE -> AwaitAction(type, paymentData, methodType)
                    else -> GenericAction(type, paymentData, methodType, jsonObject.optStringOrNull("url"))
                }
            }
        }
    }
}

/** Any other action type (redirect, threeDS2, ...), kept with its URL. */
@Parcelize
data class GenericAction(
    override var type: String? = null,
    override var paymentData: String? = null,
    override var paymentMethodType: String? = null,
    var url: String? = null,
) : Action()
