/*
 * Decodes a location search reply's "locations" array; a missing key leaves the list null, not
 * empty.
 */
package com.app.tgtg.model.remote.mapService.response

import com.app.tgtg.model.remote.mapService.Locations
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchLocationResponse(
        @SerialName("locations")
        var locations: List<Locations>? = null
)
