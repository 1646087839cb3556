/*
 * Decodes the favourites widget payload: an optional title and its items, which default to null
 * and an empty list when absent.
 */
package com.app.tgtg.model.remote.widgets.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavouriteWidgetResponse(
    @SerialName("title")
    val title: String? = null,
    @SerialName("items")
    val items: List<FavouriteWidgetItem> = emptyList()
)
