package com.app.tgtg.model.remote.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The charity partner's past orders, newest first, as its home screen lists them. */
@Serializable
data class CharityOrderHistory(
    @SerialName("orders")
    val monthlyOrders: List<OrderChanges> = emptyList()
)
