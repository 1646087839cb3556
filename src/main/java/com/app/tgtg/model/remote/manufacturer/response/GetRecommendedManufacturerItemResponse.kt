/*
 * Recommended parcels; a response with no items key decodes to an empty list.
 */
package com.app.tgtg.model.remote.manufacturer.response

import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRecommendedManufacturerItemResponse(
    @SerialName("items")
    val items: List<BaseItemMnuV2> = emptyList()
)
