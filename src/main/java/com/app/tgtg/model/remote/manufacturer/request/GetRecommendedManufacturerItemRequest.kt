package com.app.tgtg.model.remote.manufacturer.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks for parcels like the one with [itemId]. */
@Serializable
data class GetRecommendedManufacturerItemRequest(
    @SerialName("item_id")
    val itemId: String
)
