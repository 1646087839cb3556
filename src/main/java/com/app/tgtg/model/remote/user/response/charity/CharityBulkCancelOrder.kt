/*
 * Carries a list of order IDs, serialized under the JSON key order_ids.
 */
package com.app.tgtg.model.remote.user.response.charity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing order_ids key decodes to an empty list, but an explicit null stays null.
 */
@Serializable
data class CharityBulkCancelOrder(
    @SerialName("order_ids")
    val orderIds: List<String>? = emptyList(),
)
