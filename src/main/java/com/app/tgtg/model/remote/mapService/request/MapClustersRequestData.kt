package com.app.tgtg.model.remote.mapService.request

import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import com.app.tgtg.model.remote.mapService.MapBoundingBox
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks for the item clusters inside [viewport], seen from [origin]. */
@Serializable
data class MapClustersRequest(
    @SerialName("origin")
    val origin: LatLngInfo? = null,
    @SerialName("viewport")
    val viewport: MapBoundingBox,
    @SerialName("item_detail_level")
    val itemDetailLevel: ItemDetailLevel,
    @SerialName("filtered_by")
    val filteredBy: FilteredBy? = null
)
