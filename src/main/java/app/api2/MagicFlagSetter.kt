/*
 * Stores the constructor's alreadySeen value as a boolean preference under the
 * HAS_BRING_BACK_MAGIC_BEEN_SEEN key, replacing any earlier value.
 */
package app.api2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.network.SettingsKey

class MagicFlagSetter(private val alreadySeen: Boolean) {
	suspend fun setMagicFlag(store: MutablePreferences) {
		store[booleanPreferencesKey(SettingsKey.HAS_BRING_BACK_MAGIC_BEEN_SEEN.key())] = alreadySeen
	}
}
