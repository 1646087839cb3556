/*
 * Stores the given value as the charity plan tooltip flag.
 */
package app.ui

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.network.SettingsKey

class SaveTooltipSeenAction(
    private val viewModel: CharityPlanViewModel,
    private val hasBeenSeen: Boolean,
) {
    suspend fun run() {
        // edit suspends until the change is written and applies it as one atomic update.
        viewModel.hasBeenSeenDataStore.edit {
            it[booleanPreferencesKey(SettingsKey.HAS_CHARITY_PLAN_TOOLTIP_BEEN_SEEN.keyName())] =
                hasBeenSeen
        }
    }
}
