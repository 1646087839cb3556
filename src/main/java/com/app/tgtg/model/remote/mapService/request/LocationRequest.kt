/*
 * Serializable request holding an optional query string and an optional location, both defaulting
 * to null.
 */
package com.app.tgtg.model.remote.mapService.request

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.Serializable

@Serializable
data class LocationRequest(
    var query: String? = null, var location: LatLngInfo? = null
)
