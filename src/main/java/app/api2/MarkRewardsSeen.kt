/*
 * A suspend edit block that stores the given flag under the special-rewards-seen preferences key.
 */
package app.api2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.network.SettingsKey

/**
 * Writes the special-rewards-seen flag into the edited preferences.
 */
class MarkRewardsSeen(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(repository: MutablePreferences) {
        // Overwrites any stored value, so false clears an earlier true.
        repository[booleanPreferencesKey(SettingsKey.HAS_SETTINGS_SPECIAL_REWARDS_BEEN_SEEN.key)] = enabled
    }
}
