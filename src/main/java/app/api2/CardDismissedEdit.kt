/*
 * Writes the given boolean into a mutable preferences object under the key named by
 * SettingsKey.HAS_C2C_ALWAYS_ON_CARD_BEEN_DISMISSED, for use inside a DataStore edit block.
 */
package app.api2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.network.SettingsKey

class CardDismissedEdit(
    private val userHasInteractedWithContactPreferencesState: Boolean,
) {
    fun run(
        preferences: MutablePreferences
    ) {
        val key = booleanPreferencesKey(SettingsKey.HAS_C2C_ALWAYS_ON_CARD_BEEN_DISMISSED.key)
        preferences[key] = userHasInteractedWithContactPreferencesState
    }
}
