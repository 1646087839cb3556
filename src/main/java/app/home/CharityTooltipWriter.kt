/*
 * Writes the given value under the charity-home tooltip key of mutable preferences, replacing any
 * earlier value.
 */
package app.home

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.network.SettingsKey

class CharityTooltipWriter(
	private val value: String
) {
	suspend operator fun invoke(
		preferences: MutablePreferences
	) {
		preferences[stringPreferencesKey(SettingsKey.CHARITY_HOME_TOOLTIP_LAST_SEEN.key)] = value
	}
}
