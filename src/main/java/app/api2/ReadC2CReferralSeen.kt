package app.api2

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.network.SettingsKey
import kotlinx.coroutines.flow.first

/** Whether the user dismissed the always-on referral card. */
suspend fun ReadC2CReferralSeen(repository: BadgeSeenRepository): Boolean =
    repository.seenStore.data.first()[booleanPreferencesKey(SettingsKey.HAS_C2C_ALWAYS_ON_CARD_BEEN_DISMISSED.key)] ?: false
