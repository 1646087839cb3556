package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks for items like [itemId] near [origin], e.g. when it sold out. */
@Serializable
data class RecommendationsListRequest(
    @SerialName("recommendation_type")
    val recommendationType: String,
    @SerialName("origin")
    val origin: LatLngInfo?,
    @SerialName("radius")
    val radius: Double,
    @SerialName("item_id")
    val itemId: String?,
    @SerialName("sort_by")
    val sortBy: String,
    @SerialName("stock_option")
    val stockOption: String,
    @SerialName("store_location")
    val storeLocation: LatLngInfo?,
    @SerialName("page")
    val page: Int? = null,
    @SerialName("page_size")
    val pageSize: Int? = null,
    @SerialName("search_phrase")
    val searchPhrase: String? = null
)
