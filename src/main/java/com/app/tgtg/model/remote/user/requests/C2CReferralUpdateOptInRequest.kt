/*
 * Serializable request body that carries a required opt-in flag and an optional device identifier.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class C2CReferralUpdateOptInRequest(
    @SerialName("opted_in") val optedIn: Boolean,
    @SerialName("device_id") val secureAndroidId: String? = null
)
