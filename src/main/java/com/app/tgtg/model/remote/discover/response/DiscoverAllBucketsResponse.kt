package com.app.tgtg.model.remote.discover.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * {
 * "item_availability_status": string
 * "buckets" : [DiscoverBucket]
 * }
 */
@Serializable
data class DiscoverAllBucketsResponse(
    @SerialName("item_availability_status")
    var itemAvailabilityStatus: String? = null,

    @SerialName("buckets")
    var discoverBuckets: ArrayList<DiscoverBucket>
)
