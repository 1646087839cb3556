package app.api2

import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.item.requests.TrackingEventRequest
import com.app.tgtg.model.remote.item.requests.TrackingEventsRequest

/**
 * The tracking request for the stored user id (a blank id sends no user). The request has no
 * field for [extra]; the callers pass null.
 */
fun TrackingEventsRequest(userId: String, events: List<TrackingEventRequest>, extra: Any?): TrackingEventsRequest =
    TrackingEventsRequest(userId.takeIf { it.isNotBlank() }?.let { UserId(it) }, events)
