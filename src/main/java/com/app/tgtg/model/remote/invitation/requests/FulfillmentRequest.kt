/*
 * Serializable request body holding a single boolean, written under the key fulfilled_offline.
 */
package com.app.tgtg.model.remote.invitation.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FulfillmentRequest(
    @SerialName("fulfilled_offline")
    val fulfilledOffline: Boolean,
)
