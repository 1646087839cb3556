package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Finishes an e-mail sign-in with the token from the e-mailed link. */
@Serializable
data class AuthByRequestTokenRequest(
    @SerialName("device_type")
    val deviceType: String,
    @SerialName("request_token")
    val requestToken: String
)
