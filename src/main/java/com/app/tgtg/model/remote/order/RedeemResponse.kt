/*
 * Decodes a redeem reply: a required state, plus the order when the reply includes one.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedeemResponse(
    @SerialName("state")
    val state: RedeemState,
    @SerialName("order")
    val order: Order? = null
)
