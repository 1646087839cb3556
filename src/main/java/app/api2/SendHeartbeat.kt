/*
 * Posts a single HEARTBEAT tracking event for the current user when tracking is enabled. It skips
 * the post if the stored last heartbeat time falls on today or the user id is empty. On success it
 * records the current time in the event store, so later calls on the same day return early. On
 * failure it only logs, so the next call tries again. Exceptions are logged and not rethrown.
 */
package app.api2

import android.text.format.DateUtils
import androidx.datastore.preferences.core.edit
import app.logging.AppLogger
import app.util.DateFormatter
import com.app.tgtg.model.remote.item.requests.TrackingEventRequest
import com.app.tgtg.model.remote.item.requests.TrackingEventsRequest

/**
 * Heartbeat sent at most once a day
 */
class SendHeartbeat(private val repository: EventRepository) {

    suspend fun run() {
        try {
            if (repository.config.tracking.isEnabled()) {
                // Suspends until the stored time has been read.
                val lastHeartbeatTime = LoadLastHeartbeatTime(repository).run()
                //Don't Send duplicate Heart Beats
                val currentUserId = repository.userRepository.getUser().userId
                // isToday compares against the device's current calendar day, so the 0 that
                // LoadLastHeartbeatTime returns when nothing is stored is never today and lets the
                // first heartbeat through.
                if (DateUtils.isToday(lastHeartbeatTime) || currentUserId.isEmpty()){
                    AppLogger.debug("Heartbeat already sent today or no user $currentUserId")
                    return
                }
                repository.api.postTrackingEvents(
                    TrackingEventsRequest(
                        currentUserId,
                        listOf(
                            TrackingEventRequest(
                                type = "HEARTBEAT",
                                eventData = null,
                                clientDate = DateFormatter.currentDate(),
                                clientTime = DateFormatter.currentTime(),
                            )
                        ),
                        null,
                    )
                ).apply {
                    this.onSuccess {
                        val lastTimeHeartbeatTime = System.currentTimeMillis()
                        // edit suspends until the new time has been written to the store.
                        repository.dataStore.edit { preferences ->
                            preferences[EventRepository.LAST_HEARTBEAT_TIME_KEY] = lastTimeHeartbeatTime
                        }
                        AppLogger.debug("Heartbeat sent...$currentUserId")
                    }.onFailure {
                        AppLogger.warn(it, "Heartbeat not sent...$currentUserId")
                    }
                }
            }

        } catch (e: Exception) {
            AppLogger.error(e)
        }

    }

}
