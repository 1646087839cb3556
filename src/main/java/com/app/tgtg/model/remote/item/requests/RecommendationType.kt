package com.app.tgtg.model.remote.item.requests

/** Why recommendations are asked for. */
enum class RecommendationType {
    ITEM_SOLD_OUT
}
