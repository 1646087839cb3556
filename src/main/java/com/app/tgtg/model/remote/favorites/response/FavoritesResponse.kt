/*
 * Deserializes a favorites payload whose "items" array becomes a list of BasicItem, defaulting to
 * an empty list when the key is absent.
 */
package com.app.tgtg.model.remote.favorites.response

import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoritesResponse(
    @SerialName("items")
    var items: List<BasicItem> = mutableListOf()
)
