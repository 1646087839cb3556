package app.api2

import app.network.SettingsKey

class TorlaNiaSeenWriter(private val value: Boolean) : suspend (Y1.b_2) -> Unit {
    override suspend fun invoke(preferences: Y1.b_2) { with(preferences) { set(Ma.a_2.y(SettingsKey.HAS_PROFILE_WITH_SPECIAL_REWARDS_BEEN_SEEN.key), value) } }
}
