/*
 * Reads the charity-home tooltip value once from the preferences store, using the same key that
 * CharityTooltipWriter fills. Returns an empty string when nothing was ever saved.
 */
package app.home

import androidx.datastore.preferences.core.stringPreferencesKey
import app.network.SettingsKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class StoredStringReader(
	private val viewModel: CharityHomeViewModel
) {
	suspend operator fun invoke(): String {
		return viewModel.hasBeenSeenDataStore.data
			.map { it[stringPreferencesKey(SettingsKey.CHARITY_HOME_TOOLTIP_LAST_SEEN.key)] }
			.first() ?: ""
	}
}
