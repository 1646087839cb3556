package com.app.tgtg.model.remote.order

/**
 * Entry order sets each ordinal: MEAL is 0 and OTHER is 3.
 */
enum class ItemCategory {
    MEAL,
    BAKED_GOODS,
    GROCERIES,
    OTHER
}
