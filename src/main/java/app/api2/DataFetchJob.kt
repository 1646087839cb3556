/*
 * Reads one value from the repository's data store by passing its data flow and the constant 8 to
 * MappedFlow.
 */
package app.api2

import flows.MappedFlow
import kotlinx.coroutines.flow.first

class DataFetchJob(private val repository: EventRepository) {
    /**
     * first() suspends until the first emission and throws if the flow completes without emitting.
     */
    suspend fun run() = MappedFlow(repository.dataStore.data, 8).first()
}
