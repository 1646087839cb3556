package com.app.tgtg.model.remote.mapService

import kotlinx.serialization.Serializable

/** Whether the map endpoint returns whole items besides the clusters. */
@Serializable
enum class ItemDetailLevel {
    NONE,
    FULL
}
