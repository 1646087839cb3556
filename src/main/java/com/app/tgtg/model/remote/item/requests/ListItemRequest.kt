/*
 * Request body for a page of nearby items. It can be created directly or through the Builder,
 * which turns a SearchFilter into the flat fields the backend expects. The class and the Builder
 * share the same defaults: page 1, 20 items per page, radius 0.0 and no radius expansion.
 */
package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.item.LatLngInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks for the items around [origin] that match the list filters, one page at a time. */
@Serializable
data class ListItemRequest(
    @SerialName("origin")
    val origin: LatLngInfo? = null,
    @SerialName("radius")
    val radius: Double = 0.0,
    @SerialName("page")
    val page: Int = 1,
    @SerialName("page_size")
    val pageSize: Int = 20,
    @SerialName("search_phrase")
    val searchPhrase: String? = null,
    @SerialName("item_categories")
    val itemCategories: List<String> = emptyList(),
    @SerialName("diet_categories")
    val dietCategories: List<String> = emptyList(),
    @SerialName("collection_days")
    val collectionDays: List<String> = emptyList(),
    @SerialName("pickup_earliest")
    val pickupEarliest: Float? = null,
    @SerialName("pickup_latest")
    val pickupLatest: Float? = null,
    @SerialName("with_stock_only")
    val withStockOnly: Boolean = false,
    @SerialName("sort_by")
    val sortBy: String? = null,
    @SerialName("expand_radius_if_not_enough_items")
    val expandRadiusIfNotEnoughItems: Boolean = false
) {
    /**
     * Holds settings until build is called. Each setter returns the builder so calls can be
     * chained. Any setting left unset keeps the default below.
     */
    class Builder {
        private var filter: SearchFilter? = null
        private var location: LatLngInfo? = null
        private var radius = 0.0
        private var page = 1
        private var pageSize = 20
        private var expandRadius = false

        fun setFilter(filter: SearchFilter) = apply { this.filter = filter }
        fun setLocation(location: LatLngInfo) = apply { this.location = location }
        fun setRadius(radius: Double) = apply { this.radius = radius }
        fun setPage(page: Int) = apply { this.page = page }
        fun setPageSize(pageSize: Int) = apply { this.pageSize = pageSize }
        fun setExpandRadiusIfNotEnoughItems(expand: Boolean) = apply { this.expandRadius = expand }

        /** The filter's parts become request fields; an unset time range is left out. */
        fun build(): ListItemRequest {
            // Copied to a local val so the compiler can treat it as non-null inside the safe-call
            // chain and lambda below, which the mutable property would not allow.
            val f = filter
            // takeIf keeps the time range only while it is active, so an inactive range leaves
            // pickupEarliest and pickupLatest null.
            val times = f?.collectionTimes?.takeIf { it.isActive }
            // With no filter set, the search, category, diet and day fields come out null or
            // empty, withStockOnly is false and sortBy is null. searchPhrase is the trimmed search
            // text, and only when isSearchOn() is true. For example, " pizza " with search on
            // becomes "pizza", and with search off it becomes null.
            return ListItemRequest(
                origin = location,
                radius = radius,
                page = page,
                pageSize = pageSize,
                searchPhrase = f?.searchText?.trim()?.takeIf { f.isSearchOn() },
                itemCategories = f?.foodTypesStringList.orEmpty(),
                dietCategories = f?.dietPrefsStringList.orEmpty(),
                collectionDays = f?.collectionDaysStringList.orEmpty(),
                pickupEarliest = times?.rawStartTime,
                pickupLatest = times?.rawEndTime,
                withStockOnly = f?.showOnlyAvailable ?: false,
                sortBy = f?.sortOption?.name,
                expandRadiusIfNotEnoughItems = expandRadius
            )
        }
    }
}
