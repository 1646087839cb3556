/*
 * Stores a seen flag as a boolean in the given repository's preferences DataStore.
 */
package app.api2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

private val BADGES_SEEN_KEY = booleanPreferencesKey("badges_seen")

private suspend fun markBadgeSeenCoroutine(repository: BadgeSeenRepository, seen: Boolean) {
    // DataStore edit suspends until the change is written.
    repository.hasBeenSeenDataStore.edit { preferences ->
        preferences[BADGES_SEEN_KEY] = seen
    }
}
