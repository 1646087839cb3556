package com.app.tgtg.model.remote.item.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A page of a long list; [page] starts at 1. */
@Serializable
data class Paging(
    @SerialName("page")
    val page: Int = 1,
    @SerialName("page_size")
    val pageSize: Int = 20
)
