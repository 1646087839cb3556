/*
 * Describes one conflict: an order id read from the order_id key, its store, and a date string.
 */
package com.app.tgtg.model.remote.user.response.charity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Conflict(
    @SerialName("order_id")
    val orderId: String,
    val store: CharityDayScheduleStore,
    val date: String
)
