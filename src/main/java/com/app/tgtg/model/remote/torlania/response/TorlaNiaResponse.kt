package com.app.tgtg.model.remote.torlania.response

import com.app.tgtg.model.remote.torlania.SpecialReward
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TorlaNiaResponse(
    @SerialName("rewards")
    val rewards: List<SpecialReward> = emptyList()
) {
    /** The list under the name the reward screens read. */
    val torlaNia: List<SpecialReward>? get() = rewards
}
