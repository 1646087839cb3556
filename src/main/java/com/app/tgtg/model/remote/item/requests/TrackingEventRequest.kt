package com.app.tgtg.model.remote.item.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.JsonElement

/** One tracking event (e.g. IMPRESSIONS, HEARTBEAT) with the device's date and time. */
@Serializable
data class TrackingEventRequest(
    @SerialName("type")
    val type: String,
    @SerialName("event_data")
    val eventData: JsonElement? = null,
    @SerialName("client_date")
    val clientDate: String? = null,
    @SerialName("client_time")
    val clientTime: String? = null
) {
    /** An event stamped at [clientTime] epoch millis, sent as the device's local time of day. */
    constructor(type: String, eventData: JsonElement?, clientDate: String?, clientTime: Long) :
        this(type, eventData, clientDate, SimpleDateFormat("HH:mm:ss", Locale.US).format(Date(clientTime)))
}
