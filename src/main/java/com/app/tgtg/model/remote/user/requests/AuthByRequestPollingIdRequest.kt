/*
 * Serializable request body carrying a device type, an email and a request polling id.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The email key keeps its property name, while the other two fields are serialized under
 * snake_case keys.
 */
@Serializable
data class AuthByRequestPollingIdRequest(
    @SerialName("device_type") val deviceType: String,
    val email: String,
    @SerialName("request_polling_id")
    val requestPollingId: String
)
