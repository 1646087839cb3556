/*
 * Provider result passed to the backend; every field defaults, so a payload can be built from a
 * few values, and zipcode is a var so it can be set after construction.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a payment provider handed back, passed on to the backend to authorize a payment. */
@Parcelize
@Serializable
data class AuthorizationPayload(
    @SerialName("type")
    val type: AuthPayloadType? = null,
    @SerialName("payment_method")
    val paymentMethod: String? = null,
    @SerialName("payload")
    val payloadDetails: String? = null,
    @SerialName("store_payment_method")
    val storePaymentMethod: Boolean = false,
    @SerialName("recurring_id")
    val recurringId: String? = null,
    @SerialName("auth_data")
    val authData: String? = null,
    @SerialName("payment_status")
    val paymentStatus: String? = null,
    @SerialName("custom_payload")
    val customPayload: String? = null,
    @SerialName("zipcode")
    var zipcode: String? = null
) : Parcelable {

    /**
     * Takes paymentMethod before payloadType, unlike the primary constructor, which starts with
     * type; swapped arguments would not compile only because their types differ. Everything else
     * keeps its default: recurringId, authData, paymentStatus, customPayload and zipcode stay
     * null.
     */
    constructor(
        paymentMethod: String?,
        payloadType: AuthPayloadType?,
        payloadDetails: String?,
        storePaymentMethod: Boolean
    ) : this(
        type = payloadType,
        paymentMethod = paymentMethod,
        payloadDetails = payloadDetails,
        storePaymentMethod = storePaymentMethod
    )
}
