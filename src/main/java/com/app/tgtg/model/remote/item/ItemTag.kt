/*
 * Eleven plain constants with no fields or methods; DYNAMIC_PRICE here is a different type from
 * ItemCardTypeEnum.DYNAMIC_PRICE.
 */
package com.app.tgtg.model.remote.item

enum class ItemTag {
    DYNAMIC_PRICE,
    NEW,
    ENDING_SOON,
    X_ITEMS_LEFT,
    X_ITEMS_SOLD,
    SOLD_OUT,
    CHECK_AGAIN_LATER,
    NOTHING_TO_SAVE_TODAY,
    COLLECT_IN_X_DAYS,
    SPECIAL_OFFER,
    FREE_DELIVERY
}
