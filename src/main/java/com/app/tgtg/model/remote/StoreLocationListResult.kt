/*
 * Holds a nullable list of location entries, which defaults to empty when the field is absent.
 */
package com.app.tgtg.model.remote

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.Serializable

@Serializable
data class StoreLocationListResult(
    var info: MutableList<LatLngInfo>? = mutableListOf()
)
