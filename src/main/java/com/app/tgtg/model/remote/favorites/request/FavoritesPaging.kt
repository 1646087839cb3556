/*
 * Serializable page number and page size selecting one slice of favorites results.
 */
package com.app.tgtg.model.remote.favorites.request

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesPaging (
    val page : Int,
    val size : Int
)
