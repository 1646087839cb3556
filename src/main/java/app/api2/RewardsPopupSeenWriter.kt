package app.api2

import app.network.SettingsKey
import androidx.datastore.preferences.core.MutablePreferences

class RewardsPopupSeenWriter(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { with(preferences) { set(Ma.a_2.y(SettingsKey.HAS_REWARDS_POPUP_BEEN_SEEN.key), value) } }
}
