/*
 * Carries a user's referral acceptance state and a device identifier, serialized by
 * kotlinx.serialization under the JSON keys user_referral_acceptance_state and device_id.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserReferralUpdateAcceptanceStateRequest(
    @SerialName("user_referral_acceptance_state")
    var state: String,
    @SerialName("device_id")
    var secureAndroidId: String,
)
