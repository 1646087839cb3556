package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Finishes an e-mail sign-in with the PIN from the e-mail. */
@Serializable
data class AuthByRequestPinRequest(
    @SerialName("device_type")
    val deviceType: String,
    @SerialName("email")
    val email: String,
    @SerialName("request_pin")
    val requestPin: String,
    @SerialName("request_polling_id")
    val requestPollingId: String
)
