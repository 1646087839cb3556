/*
 * Reads the charity plan tooltip flag once from the view model's DataStore.
 */
package app.ui

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.network.SettingsKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class HasBeenSeenCheck(
    private val viewModel: CharityPlanViewModel,
) {
    suspend fun run(): Boolean {
        // A missing key and false both give false, because only true passes the comparison.
        return viewModel.hasBeenSeenDataStore.data
            .map { it[booleanPreferencesKey(SettingsKey.HAS_CHARITY_PLAN_TOOLTIP_BEEN_SEEN.keyName())] }
            .first() == true
    }
}
