/*
 * Edit block that sets the HAS_PROFILE_WITH_SPECIAL_REWARDS_BEEN_SEEN boolean preference to the
 * given value. UpdateProfileTorlaNiaSeen and UpdateTorlaNiaSeen both hand it to DataStore edit.
 */
package app.api2

import app.network.SettingsKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class TorlaNiaSeenWriter(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { with(preferences) { set(booleanPreferencesKey(SettingsKey.HAS_PROFILE_WITH_SPECIAL_REWARDS_BEEN_SEEN.key), value) } }
}
