/*
 * Request body for listing orders, wrapping the Paging settings under the paging key.
 */
package com.app.tgtg.model.remote.order.request

import com.app.tgtg.model.remote.item.requests.Paging
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListOrdersRequest(
    @SerialName("paging")
    val paging: Paging
)
