package com.app.tgtg.model.remote.item.response

/** What an item card tells about availability; derived by [BasicItem.itemState]. */
enum class ItemState {
    AVAILABLE,
    FEW_LEFT,
    SOLD_OUT,
    SALES_ENDED,
    INACTIVE_TODAY
}
