package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Items within the radius, and more from farther away when too few matched. */
@Serializable
data class ListItemResponse(
    @SerialName("items")
    val items: List<BasicItem> = emptyList(),
    @SerialName("items_expanded_radius")
    val itemsExpandedRadius: List<BasicItem> = emptyList()
)
