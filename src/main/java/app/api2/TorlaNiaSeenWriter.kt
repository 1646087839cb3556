package app.api2

import app.network.SettingsKey
import androidx.datastore.preferences.core.MutablePreferences

class TorlaNiaSeenWriter(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { with(preferences) { set(Ma.a_2.y(SettingsKey.HAS_PROFILE_WITH_SPECIAL_REWARDS_BEEN_SEEN.key), value) } }
}
