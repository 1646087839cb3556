/*
 * Decodes orders grouped by month; a missing orders_per_month key gives an empty list.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderListMonthlyResult(
    @SerialName("orders_per_month")
    val monthlyOrders: List<MonthlyOrders> = emptyList()
)
