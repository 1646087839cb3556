package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The tokens of a new session, and the data the app starts with. */
@Serializable
data class LoginResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("access_token_ttl_seconds")
    val accessTokenTtlSeconds: Long = 0,
    @SerialName("startup_data")
    val startupData: StartupResponse? = null
)
