package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What referring friends earns: the reward per friend, how many at most, how many so far and how long they last. */
@Serializable
data class C2CReferralRewardDetails(
    @SerialName("max_rewards")
    val c2cReferralMaxRewards: Int? = null,
    @SerialName("reward_price")
    val c2cReferralRewardPrice: Price? = null,
    @SerialName("earned_rewards")
    val c2cReferralEarnedRewards: Int? = null,
    @SerialName("reward_usage_duration")
    val rewardUsageDuration: Int? = null,
    @SerialName("last_achieved_reward_expires_at_utc")
    val lastAchievedRewardExpiresAtUtc: String? = null,
)
