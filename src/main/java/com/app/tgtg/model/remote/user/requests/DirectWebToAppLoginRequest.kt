package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Signs in with the one-time token a web page handed to the app. */
@Serializable
data class DirectWebToAppLoginRequest(
    @SerialName("device_type")
    val deviceType: String,
    @SerialName("token")
    val token: String
)
