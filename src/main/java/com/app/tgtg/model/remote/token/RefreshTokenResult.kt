/*
 * Holds a refreshed token pair and the access token's lifetime in seconds.
 */
package com.app.tgtg.model.remote.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has no default, so decoding fails when any of the three keys is absent.
 */
@Serializable
data class RefreshTokenResult(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("access_token_ttl_seconds")
    val accessTokenTtlSeconds: Long
)
