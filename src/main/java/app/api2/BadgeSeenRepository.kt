package app.api2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.network.SettingsKey
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import app.api.ApiService as TgtgApi

class BadgeSeenRepository(
    private val apiService: TgtgApi,
    val hasBeenSeenDataStore: DataStore<Preferences>
) {

    suspend fun getHasBeenSeen(): Result<com.app.tgtg.model.remote.profile.response.ProfilePageResponse> {
        // Returns the profile page result as is; hasBeenSeenDataStore is not read here.
        return apiService.getProfilePage()
    }

    /** Whether the special-rewards card was closed (RemoveTorlaNiaAction), which also hides the banner. */
    suspend fun isSpecialRewardBannerHidden(): Boolean = flag(SettingsKey.HAS_SETTINGS_SPECIAL_REWARDS_BEEN_SEEN)

    /** Whether the profile's referral card was closed (ResetRewardAction), which hides an expired reward's card. */
    suspend fun isExpiredReferralHidden(): Boolean = flag(SettingsKey.HAS_PROFILE_WITH_SPECIAL_REWARDS_BEEN_SEEN)

    private suspend fun flag(key: SettingsKey): Boolean = hasBeenSeenDataStore.data.first()[booleanPreferencesKey(key.key)] ?: false

    companion object {
        private const val SEEN_BADGES = "_seenBadges"
        private val json = Json { ignoreUnknownKeys = true }

        /** The badges the profile's badge banner last showed this user; null before the first. */
        fun getSeenBadges(): UserBadgeBannerDetailsResponse? =
            AppPreferences.getPreferences().getString(AppPreferences.getKeyPrefix() + SEEN_BADGES, null)?.let {
                runCatching { json.decodeFromString(UserBadgeBannerDetailsResponse.serializer(), it) }.getOrNull()
            }

        /** Stores [seen] with [badge] as the last achieved badge shown. */
        fun markAchievedBadgeSeen(seen: UserBadgeBannerDetailsResponse, badge: UserBadgeBannerDetail) =
            store(seen.copy(latestAchievedBadge = badge.copy()))

        /** Stores [seen] with [badge] as the last in-progress badge shown. */
        fun markInProgressBadgeSeen(seen: UserBadgeBannerDetailsResponse, badge: UserBadgeBannerDetail) =
            store(seen.copy(latestInProgressBadge = badge.copy()))

        private fun store(seen: UserBadgeBannerDetailsResponse) {
            AppPreferences.getPreferences().edit()
                .putString(AppPreferences.getKeyPrefix() + SEEN_BADGES, json.encodeToString(UserBadgeBannerDetailsResponse.serializer(), seen))
                .apply()
        }
    }
}
