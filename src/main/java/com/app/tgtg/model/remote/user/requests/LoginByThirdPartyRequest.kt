/*
 * Serializable login body for a third-party provider; only the access token is optional and
 * defaults to null.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginByThirdPartyRequest(
    @SerialName("access_token")
    var accessToken: String? = null,
    @SerialName("device_type")
    var deviceType: String,
    var provider: String,
)
