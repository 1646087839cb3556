package com.app.tgtg.model.remote.mapService.request

import com.app.tgtg.model.PickupIntervalDateObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The list filters applied to a map request. */
@Serializable
data class FilteredBy(
    @SerialName("item_categories")
    val itemCategories: List<String>? = null,
    @SerialName("diet_categories")
    val dietCategories: List<String>? = null,
    @SerialName("pickup_intervals")
    val pickupIntervals: List<PickupIntervalDateObject>? = null,
    @SerialName("search_phrase")
    val searchPhrase: String? = null,
    @SerialName("with_stock_only")
    val withStockOnly: Boolean = false
)
