package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.remote.StoreId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body with snake_case keys; storeId defaults to null, so callers may omit it.
 */
@Serializable
data class SetFavoriteRequest(
    @SerialName("is_favorite") val isFavorite: Boolean,
    @SerialName("store_id") val storeId: StoreId? = null,
    /** Where the user (un)favourited the item, for the backend's statistics; null when not tracked. */
    @SerialName("origin") val origin: String? = null,
)
