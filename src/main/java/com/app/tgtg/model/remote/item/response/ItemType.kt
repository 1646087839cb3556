/*
 * Its names double as tracking values via BasicItem.itemTypeForTrackingValue.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

@Serializable
enum class ItemType {
    MAGIC_BAG,
    MANUFACTURER,
    FLASH_SALES,
    CHARITY
}
