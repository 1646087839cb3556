/*
 * Request body for cancelling an order, carrying the chosen reason id as cancel_reason_id.
 */
package com.app.tgtg.model.remote.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelOrderRequest(
    @SerialName("cancel_reason_id")
    val cancelReasonId: String
)
