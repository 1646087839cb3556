package com.app.tgtg.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's stamp card: a voucher comes with enough collected bags before [expiryDate]. */
@Serializable
data class MobileUserLoyaltyCard(
    @SerialName("loyalty_stamps")
    var loyaltyStamps: Int = 0,
    @SerialName("voucher_reward_amount")
    val voucherRewardAmount: String? = null,
    @SerialName("expiry_date")
    val expiryDate: String? = null,
    @SerialName("has_parcels_enabled")
    val hasParcelsEnabled: Boolean = false
)
