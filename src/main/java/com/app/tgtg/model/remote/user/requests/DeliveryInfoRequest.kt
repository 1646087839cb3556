package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks how a parcel item can reach the user. */
@Serializable
data class DeliveryInfoRequest(
    @SerialName("item_id")
    val itemId: String
)
