/*
 * Decodes a flat list of orders; a missing orders key gives an empty list.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderListResult(
    @SerialName("orders")
    val orders: List<Order> = emptyList()
)
