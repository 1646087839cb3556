/*
 * Describes a map rectangle by its top-left and bottom-right corners for JSON serialization.
 */
package com.app.tgtg.model.remote.mapService

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when either corner key is missing.
 */
@Serializable
data class MapBoundingBox(
    @SerialName("top_left")
    var mapTopLeft: LatLngInfo? = null,
    @SerialName("bottom_right")
    var mapBottomRight: LatLngInfo? = null,
)
