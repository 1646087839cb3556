package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Marks an order collected; [redeemConfirmed] says the user confirmed it at the store. */
@Serializable
data class RedeemOrderRequest(
    @SerialName("redeem_confirmed")
    val redeemConfirmed: Boolean
)
