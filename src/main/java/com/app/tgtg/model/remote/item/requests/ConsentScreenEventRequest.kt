package com.app.tgtg.model.remote.item.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An anonymous event of the tracking consent screen, sent before the user signs in. */
@Serializable
data class ConsentScreenEventRequest(
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("events")
    val events: List<TrackingEventRequest>
)
