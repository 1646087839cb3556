package app.home

import androidx.datastore.preferences.core.edit

class CharityTooltipSaveTask(
	private val viewModel: CharityHomeViewModel,
	private val value: String
) {
	suspend operator fun invoke() {
		// edit applies the write atomically and suspends until it is persisted.
		viewModel.hasBeenSeenDataStore.edit { preferences ->
			CharityTooltipWriter(
				value
			)(preferences)
		}
	}
}
