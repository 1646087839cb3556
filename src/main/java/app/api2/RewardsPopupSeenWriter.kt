/*
 * Edit block that sets the HAS_REWARDS_POPUP_BEEN_SEEN boolean preference to the given value.
 * UpdateRewardsPopupSeen hands it to DataStore edit, which applies it in one transaction.
 */
package app.api2

import app.network.SettingsKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class RewardsPopupSeenWriter(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { with(preferences) { set(booleanPreferencesKey(SettingsKey.HAS_REWARDS_POPUP_BEEN_SEEN.key), value) } }
}
