package com.app.tgtg.model.remote.user.response.charity

import kotlinx.serialization.Serializable

/** How a product of a donation changed since it was offered. */
@Serializable
enum class ProductStatus {
    REMOVED
}
