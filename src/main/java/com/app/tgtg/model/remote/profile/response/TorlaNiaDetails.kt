package com.app.tgtg.model.remote.profile.response

import com.app.tgtg.model.remote.torlania.SpecialReward
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The special reward card of the profile page: which card to show and its reward. */
@Serializable
data class TorlaNiaDetails(
    @SerialName("card_type")
    val cardType: SpecialRewardCardType,
    @SerialName("reward")
    val reward: SpecialReward? = null
) {
    fun toJsonString(): String = kotlinx.serialization.json.Json.encodeToString(serializer(), this)
}
