package app.order2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.network.SettingsKey

/** Whether the order screen's "bring back magic" note was seen, kept in the screen's settings store (see MappedFlow kind 17). */
class BringBackMagicFlag(private val dataStore: DataStore<Preferences>) {
    suspend fun updateFlag(seen: Boolean) {
        dataStore.edit { it[KEY] = seen }
    }

    private companion object {
        val KEY = booleanPreferencesKey(SettingsKey.HAS_BRING_BACK_MAGIC_BEEN_SEEN.key)
    }
}

/** The order screen's stored flags. */
val OrderViewModel.sessionManager: BringBackMagicFlag
    get() = BringBackMagicFlag(dataStore)
