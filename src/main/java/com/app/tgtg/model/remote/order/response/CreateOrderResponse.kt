package com.app.tgtg.model.remote.order.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderResponse(
    @SerialName("state")
    val state: CreateOrderState,
    @SerialName("order")
    val order: ReservedOrder? = null
) {
    @Serializable
    enum class CreateOrderState {
        SUCCESS,
        SOLD_OUT,
        API_ERROR
    }

    /** The reservation the backend made; the full order is fetched by [orderId]. */
    @Serializable
    data class ReservedOrder(
        @SerialName("id")
        val orderId: String
    )
}
