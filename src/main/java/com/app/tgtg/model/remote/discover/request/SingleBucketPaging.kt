package com.app.tgtg.model.remote.discover.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A page of a single bucket; [page] starts at 0. */
@Serializable
data class SingleBucketPaging(
    @SerialName("page")
    val page: Int,
    @SerialName("size")
    val size: Int
)
