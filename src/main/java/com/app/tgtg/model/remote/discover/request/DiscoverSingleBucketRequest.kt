package com.app.tgtg.model.remote.discover.request

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks for one page of a single bucket, chosen by its [filler] type. */
@Serializable
data class DiscoverSingleBucketRequest(
    @SerialName("origin")
    val latLngInfo: LatLngInfo?,
    @SerialName("radius")
    val radius: Double,
    @SerialName("paging")
    val paging: SingleBucketPaging,
    @SerialName("bucket")
    val filler: BucketFillerType,
    @SerialName("is_missed_items")
    val isMissedItems: Boolean? = null,
    @SerialName("quick_filters")
    val quickFilters: List<String> = emptyList()
)
