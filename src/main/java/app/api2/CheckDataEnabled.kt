package app.api2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CheckDataEnabled(
    private val owner: BadgeSeenRepository,
) {
    /**
     * Reads uidSetBeforeB once; a missing key counts as false.
     */
    suspend operator fun invoke() = owner.seenStore.data.map {
        it[ContainsKey.uidSetBeforeB]
    }.first()?:false
}
