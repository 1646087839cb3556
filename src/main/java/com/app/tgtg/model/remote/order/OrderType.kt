package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class OrderType {
    MAGICBAG,
    MANUFACTURER,
    CHARITY,
    FLASH_SALES,
    UNKNOWN
}
