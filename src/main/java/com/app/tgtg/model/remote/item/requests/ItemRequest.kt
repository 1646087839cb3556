package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks for one item; the origin lets the backend tell the distance. */
@Serializable
data class ItemRequest(
    @SerialName("origin")
    val origin: LatLngInfo? = null
)
