/*
 * Holds one DiscoverBucket decoded from the "mobile_bucket" key, which has no default and so must
 * be present.
 */
package com.app.tgtg.model.remote.discover.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverSingleBucketResponse(
    @SerialName("mobile_bucket")
    var bucket: DiscoverBucket
)
