package com.app.tgtg.model.remote.order.request

import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.Payments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Starts the given payments of an order in one call. */
@Serializable
data class CreateMultiPaymentRequest(
    @SerialName("payments")
    val payments: List<Payments>,
    @SerialName("authorization")
    val authorization: AuthorizationPayload? = null
)
