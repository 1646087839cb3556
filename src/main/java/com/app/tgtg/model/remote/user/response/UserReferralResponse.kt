package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's refer-a-friend campaign: until when they can share, and the coupons earned. */
@Serializable
data class UserReferralResponse(
    @SerialName("user_referral_acceptance_state")
    val userReferralAcceptanceState: String? = null,
    @SerialName("user_referral_share_by_date_utc")
    val userReferralShareByDateUtc: String? = null,
    @SerialName("user_referral_coupons")
    val userReferralCoupons: List<UserReferralCoupon> = emptyList(),
    @SerialName("user_referral_unused_coupons")
    val userReferralUnusedCoupons: Int = 0
)
