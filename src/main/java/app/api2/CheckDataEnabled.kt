/*
 * Reads one boolean from the badge-seen preference store and returns false when the key is absent.
 * It can be called directly or passed as a suspend block that takes a scope.
 */
package app.api2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CheckDataEnabled(
    private val owner: BadgeSeenRepository,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    /** As a coroutine block (the caller hands the continuation separately). */
    constructor(owner: BadgeSeenRepository, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = invoke()

    /**
     * first() takes the current snapshot and stops collecting, so the call returns once.
     */
    suspend operator fun invoke() = owner.seenStore.data.map {
        it[ContainsKey.uidSetBeforeB]
    }.first()?:false
}
