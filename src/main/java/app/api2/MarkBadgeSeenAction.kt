/*
 * A suspend function object that writes the given value under "badges_seen" in the repository's
 * seen store; the completion and scope arguments are not used.
 */
package app.api2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sets whether the user has seen their badges. */
class MarkBadgeSeenCoroutine(
    private val repository: BadgeSeenRepository,
    private val seen: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The edit suspends until DataStore has saved the change.
        repository.seenStore.edit { it[booleanPreferencesKey("badges_seen")] = seen }
    }
}
