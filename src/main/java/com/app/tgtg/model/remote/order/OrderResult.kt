/*
 * Decodes a reply that wraps a single, required order under the order key.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderResult(
    @SerialName("order")
    val order: Order
)
