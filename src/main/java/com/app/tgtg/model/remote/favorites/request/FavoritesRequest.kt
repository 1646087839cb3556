/*
 * Serializable request body for favorites, pairing an optional origin location with optional
 * paging, both defaulting to null.
 */
package com.app.tgtg.model.remote.favorites.request

import kotlinx.serialization.Serializable
import com.app.tgtg.model.remote.item.LatLngInfo

@Serializable
data class FavoritesRequest(
    val origin: LatLngInfo? = null,
    val paging : FavoritesPaging? = null
)
