/*
 * Serializable request body pairing an optional user id with a tracking-event list; both are
 * nullable vars defaulting to null, so it can be built empty and filled later.
 */
package com.app.tgtg.model.remote.item.requests

import com.app.tgtg.model.remote.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackingEventsRequest(
    @SerialName("user_id")
    var userId: UserId? = null,
    var events: List<TrackingEventRequest>? = null,
    )
