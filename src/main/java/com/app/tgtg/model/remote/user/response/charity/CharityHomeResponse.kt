package com.app.tgtg.model.remote.user.response.charity

import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.CharityOrderListResult
import com.app.tgtg.model.remote.order.CharityOrderHistory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The charity partner's home: food on offer, orders to collect and past orders. */
@Serializable
data class CharityHomeResponse(
    @SerialName("charity_name")
    val charityName: String? = null,
    @SerialName("charity_items")
    val charityItems: List<CharityItem> = emptyList(),
    @SerialName("stores_logos")
    val storesLogos: List<String> = emptyList(),
    @SerialName("active_orders")
    val charityActiveOrders: CharityOrderListResult? = null,
    @SerialName("order_history")
    val charityOrderHistory: CharityOrderHistory? = null
)
