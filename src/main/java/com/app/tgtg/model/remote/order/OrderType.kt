/*
 * Names the kinds of order; STORE is not a sixth entry but the MAGICBAG instance itself.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class OrderType {
    MAGICBAG,
    MANUFACTURER,
    CHARITY,
    FLASH_SALES,
    UNKNOWN;

    companion object {
        /** A store's order: the surprise bag. */
        @JvmField
        val STORE: OrderType = MAGICBAG
    }
}
