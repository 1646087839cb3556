/*
 * Holds the optional name decoded from a reverse lookup JSON reply.
 */
package com.app.tgtg.model.remote.mapService.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReverseLookupResponse(
        @SerialName("name")
        var name: String? = null
)
