/*
 * Enumerates three sort orders: by relevance, by distance, or randomized.
 */
package com.app.tgtg.model.remote.item.requests

enum class SortingType {
    RELEVANCE,
    DISTANCE,
    RANDOMIZED,
}
