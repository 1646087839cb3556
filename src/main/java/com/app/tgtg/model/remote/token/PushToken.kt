/*
 * Wraps a push token string, serialized under the JSON key push_token.
 */
package com.app.tgtg.model.remote.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushToken(
    @SerialName("push_token")
    val token: String
)
