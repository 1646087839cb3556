/*
 * Returns the first value MappedFlow yields from the seen store with 15, or false when null.
 */
package app.api2

import kotlinx.coroutines.flow.first

class ReadRewardsPopupFlag(private val store: BadgeSeenRepository) {
    suspend operator fun invoke(): Boolean =
        (flows.MappedFlow(store.seenStore.data, 15).first() as Boolean?) ?: false
}
