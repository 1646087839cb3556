package flows

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.network.SettingsKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored settings mapped to the one value [kind] stands for (null while it was never written):
 * 8 the last heartbeat time, 9 whether the badges were seen, 13 the profile's special rewards,
 * 14 and 15 the rewards popup, 16 the settings' special rewards, 17 the order screen's "bring back
 * magic" note.
 */
class MappedFlow(private val source: Flow<Preferences>, private val kind: Int) : Flow<Any?> {

    private val key: Preferences.Key<*> = when (kind) {
        8 -> longPreferencesKey("last_heartbeat_time")
        9 -> booleanPreferencesKey("badges_seen")
        13 -> booleanPreferencesKey(SettingsKey.HAS_PROFILE_WITH_SPECIAL_REWARDS_BEEN_SEEN.key)
        14, 15 -> booleanPreferencesKey(SettingsKey.HAS_REWARDS_POPUP_BEEN_SEEN.key)
        16 -> booleanPreferencesKey(SettingsKey.HAS_SETTINGS_SPECIAL_REWARDS_BEEN_SEEN.key)
        17 -> booleanPreferencesKey(SettingsKey.HAS_BRING_BACK_MAGIC_BEEN_SEEN.key)
        else -> throw IllegalArgumentException("No stored value for kind $kind")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { preferences -> collector.emit(preferences[key]) }
    }
}
