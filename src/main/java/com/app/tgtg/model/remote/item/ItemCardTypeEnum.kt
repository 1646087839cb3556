/*
 * Declares three plain constants with no fields or methods, so declaration order alone sets each
 * ordinal.
 */
package com.app.tgtg.model.remote.item

enum class ItemCardTypeEnum {
    DYNAMIC_PRICE,
    FLASH_COLLECTION,
    SPECIAL_REWARD
}
