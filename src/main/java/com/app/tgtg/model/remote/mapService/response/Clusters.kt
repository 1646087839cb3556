/*
 * Serializable map cluster that pairs a geographic location with an integer count.
 */
package com.app.tgtg.model.remote.mapService.response

import com.app.tgtg.model.remote.mapService.GeoLocation
import kotlinx.serialization.Serializable

@Serializable
class Clusters(
    val location: GeoLocation,
    val count: Int
)
