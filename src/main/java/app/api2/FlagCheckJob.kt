/*
 * Reads one flag from the seen store through MappedFlow, treating a missing or null value as
 * false.
 */
package app.api2

import flows.MappedFlow
import kotlinx.coroutines.flow.first

class FlagCheckJob(private val store: BadgeSeenRepository) {
    suspend fun run(): Boolean {
        // The first emission is cast to Boolean?, so a non-boolean value throws.
        return (MappedFlow(store.seenStore.data, 9).first() as Boolean?) ?: false
    }
}
