package com.app.tgtg.model.remote.order

/**
 * Entry order sets each ordinal: MEAL is 0 and OTHER is 3.
 */
enum class ItemCategory {
    MEAL,
    BAKED_GOODS,
    GROCERIES,
    OTHER;

    companion object {
        /** [BAKED_GOODS], as the rating questions name it. */
        val BAKERY: ItemCategory get() = BAKED_GOODS

        /** [GROCERIES], as the rating questions name it. */
        val GROCERY: ItemCategory get() = GROCERIES
    }
}
