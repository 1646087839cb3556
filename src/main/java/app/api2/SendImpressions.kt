/*
 * Converts a list of impressions into IMPRESSIONS tracking events and posts them in one request
 * for the current user, returning true only when the post succeeds. Nothing is sent when tracking
 * is off, the user id is empty, the list is empty or the repository's sendFailed flag is set. A
 * failed post sets that flag and saves the impressions back to the impression store. While the
 * flag stays set, calls on the same repository send nothing.
 */
package app.api2

import app.analytics2.Impression
import app.logging.AppLogger
import com.app.tgtg.model.remote.item.requests.TrackingEventRequest
import com.app.tgtg.model.remote.item.requests.TrackingEventsRequest
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class SendImpressions(
    private val repository: EventRepository,
    private val events: List<Impression>,
) {

    /**
     * Set only in onSuccess, so every skipped, failed or thrown path returns the initial false.
     */
    private var result: Boolean = false

    suspend fun run(): Boolean {
        try {
            if (repository.config.tracking.isEnabled()) {
                val currentUserId = repository.userRepository.getUser().userId
                if (currentUserId.isNotEmpty()) {
                    var trackingEvents =
                        mutableListOf<TrackingEventRequest>()
                    if (events.isNotEmpty() && !repository.sendFailed) {
                        events.forEach {
                            var eventData: JsonElement? = null
                            try {
                                // An impression that fails to serialize is logged and left out,
                                // while the rest are still sent.
                                eventData = Json.encodeToJsonElement(Impression.serializer(), it)
                            } catch (ex: SerializationException) {
                                AppLogger.error(ex)
                            }
                            eventData?.let { it1 ->
                                trackingEvents.add(
                                    TrackingEventRequest(
                                        type = "IMPRESSIONS",
                                        eventData = it1,
                                        clientDate = it.clientDate,
                                        clientTime = it.clientTime,
                                    )
                                )
                            }
                        }

                        if (trackingEvents.isNotEmpty()) {
                            try {
                                repository.api.postTrackingEvents(
                                    TrackingEventsRequest(currentUserId, trackingEvents, null)
                                ).apply {
                                    this.onSuccess {
                                        AppLogger.debug("POST: Success")
                                        result = true
                                    }.onFailure {
                                        repository.sendFailed = true
                                        AppLogger.error(it)
                                        // The whole input list is saved back, including
                                        // impressions that were left out because they failed to
                                        // serialize.
                                        repository.impressionStore.saveAll(events)
                                    }
                                }
                            } catch (e: ClassCastException) {
                                AppLogger.error(e)
                                repository.impressionStore.saveAll(events)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        return result
    }

}
