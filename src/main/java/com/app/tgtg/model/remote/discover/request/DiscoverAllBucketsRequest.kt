package com.app.tgtg.model.remote.discover.request

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks for the discover feed around [latLngInfo], limited to the buckets the app can draw. */
@Serializable
data class DiscoverAllBucketsRequest(
    @SerialName("origin")
    val latLngInfo: LatLngInfo?,
    @SerialName("radius")
    val radiusMeters: Double,
    @SerialName("supported_buckets")
    val supportedBuckets: List<SupportedBucket>,
    @SerialName("ranking_v1")
    val rankingV1: Boolean? = null,
    @SerialName("quick_filters")
    val quickFilters: List<String> = emptyList()
)
