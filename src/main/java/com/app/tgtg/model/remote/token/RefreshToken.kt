/*
 * Holds an optional, mutable refresh token under key refresh_token, null by default.
 */
package com.app.tgtg.model.remote.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshToken(
    @SerialName("refresh_token")
    var refreshToken: String? = null
)
