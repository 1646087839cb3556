/*
 * Serializable login request with the device type under the device_type key, and email and
 * password optional and null by default.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class LoginByEmailRequest(
        @SerialName("device_type")
        var deviceType: String,
        var email: String? = null,
        var password: String? = null
)
