/*
 * Request body that nests exactly one OrderRatingItem under the order_rating key when encoded.
 */
package com.app.tgtg.model.remote.order.request

import com.app.tgtg.model.remote.order.OrderRatingItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderRatingRequest(
    @SerialName("order_rating")
    val orderRating: OrderRatingItem
)
