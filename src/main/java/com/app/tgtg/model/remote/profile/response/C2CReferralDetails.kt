package com.app.tgtg.model.remote.profile.response

import com.app.tgtg.model.remote.user.response.C2CReferralType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The refer-a-friend card of the profile page. */
@Serializable
data class C2CReferralDetails(
    @SerialName("state")
    val state: ReferralCardType,
    @SerialName("type")
    val type: C2CReferralType? = null,
    @SerialName("max_rewards")
    val maxRewards: Int = 0,
    @SerialName("c2c_referral_period_end_at_utc")
    val c2cReferralPeriodEndAtUtc: String? = null
)
