package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A message from a charity partner to support, about an order when [orderId] is set. */
@Serializable
data class CharitySupportMessageRequest(
    @SerialName("message")
    val message: String,
    @SerialName("name")
    val name: String,
    @SerialName("order_id")
    val orderId: String? = null
)
