/*
 * Holds one decoded map response: cluster points, an item detail level, and optional item lists in
 * either location-only or full detail.
 */
package com.app.tgtg.model.remote.mapService.response

import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.mapService.ItemDetailLevel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fullDetailItems is var, so it is the one field that can be replaced after decoding.
 */
@Serializable
data class MapClustersResponse(
    @SerialName("clusters")
    val clusters: List<Clusters>,
    @SerialName("item_detail_level")
    val itemDetailLevel: ItemDetailLevel,
    @SerialName("location_detail_items")
    val locationDetailItems: List<LocationDetailItem>?,
    @SerialName("full_detail_items")
    var fullDetailItems: List<BasicItem>?
)
