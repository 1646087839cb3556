/*
 * Holds a batch of decoded orders with the server's current time and a has-more flag.
 */
package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.order.Order
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListOrders(
    @SerialName("current_time")
    var currentTime: String? = null,
    @SerialName("has_more")
    var hasMore: Boolean? = null,
    var orders: ArrayList<Order>
)
