package com.app.tgtg.model.remote.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Tells the payment provider to charge a stored card of the given type. */
@Serializable
data class AdyenCustomPayload(
    @SerialName("type")
    val type: String,
    @SerialName("storedPaymentMethodId")
    val storedPaymentMethodId: String?
) {
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
