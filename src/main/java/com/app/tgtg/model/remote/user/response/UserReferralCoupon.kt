package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A coupon the user earned by referring friends. */
@Serializable
data class UserReferralCoupon(
    @SerialName("coupon_code")
    val couponCode: String? = null,
    @SerialName("state")
    val state: CouponCodeState? = null
)
