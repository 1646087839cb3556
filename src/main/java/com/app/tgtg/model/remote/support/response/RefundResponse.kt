/*
 * Decodes a refund reply whose state is free text, null when absent.
 */
package com.app.tgtg.model.remote.support.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefundResponse(
    @SerialName("state")
    val state: String? = null
)
