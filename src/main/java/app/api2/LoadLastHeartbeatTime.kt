/*
 * Reads the last heartbeat time that SendHeartbeat stored, in epoch milliseconds, or 0 if none is
 * saved.
 */
package app.api2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LoadLastHeartbeatTime(
    private val repository: EventRepository,
) {
    suspend fun run() = repository.dataStore.data.map {
        it[EventRepository.LAST_HEARTBEAT_TIME_KEY]
    }.first() ?: 0L
}
