/*
 * Returns the first value MappedFlow yields from the seen store with 14, or false when null.
 */
package app.api2

import kotlinx.coroutines.flow.first

class ReadRewardsPopupSeen(private val store: BadgeSeenRepository) {
    suspend operator fun invoke(): Boolean =
        (flows.MappedFlow(store.seenStore.data, 14).first() as Boolean?) ?: false
}
