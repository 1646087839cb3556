package app.api2

import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the first value of the mapped seen-store flow; a missing value counts as false.
 */
class RewardsSeenCheck(private val repository: BadgeSeenRepository) : suspend (CoroutineScope) -> Boolean {
    /** The form R8's callers build, with the (unused) completion last. */
    constructor(repository: BadgeSeenRepository, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repository)

    override suspend fun invoke(p1: CoroutineScope): Boolean {
        // Suspends until the store emits once; only an explicit true counts, so a null or false
        // value gives false.
        return when (MappedFlow(repository.seenStore.data, 16).first() as Boolean?) {
            true -> true
            else -> false
        }
    }
}
