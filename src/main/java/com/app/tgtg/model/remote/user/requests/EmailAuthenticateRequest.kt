/*
 * Serializable body pairing a device type with an email, encoded under keys device_type and email.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailAuthenticateRequest(
    @SerialName("device_type") val deviceType: String,
    @SerialName("email") val email: String
)
