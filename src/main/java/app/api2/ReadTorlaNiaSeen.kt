/*
 * Returns the first value MappedFlow yields from the seen store with 13, or false when null.
 */
package app.api2

import kotlinx.coroutines.flow.first

class ReadTorlaNiaSeen(private val store: BadgeSeenRepository) {
    suspend operator fun invoke(): Boolean =
        (flows.MappedFlow(store.seenStore.data, 13).first() as Boolean?) ?: false
}
