package com.app.tgtg.model.remote.discover.request

import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverDisplayType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One bucket type the app can show, with the display types it can draw for it. */
@Serializable
data class SupportedBucket(
    @SerialName("bucket_type")
    val bucketType: String,
    @SerialName("display_types")
    val displayTypes: ArrayList<DiscoverDisplayType>
)
