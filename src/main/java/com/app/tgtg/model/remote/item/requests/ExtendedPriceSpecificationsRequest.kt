package com.app.tgtg.model.remote.item.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks what 1 to [maxQuantity] bags of an item cost, with and without vouchers. */
@Serializable
data class ExtendedPriceSpecificationsRequest(
    @SerialName("quantity_items_in_cart")
    val quantityItemsInCart: Int,
    @SerialName("max_quantity")
    val maxQuantity: Int
)
