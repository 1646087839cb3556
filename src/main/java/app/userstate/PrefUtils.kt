package app.userstate

import android.content.SharedPreferences
import com.app.tgtg.model.remote.item.LatLngInfo

/** Small helpers over the app's settings ([AppPreferences]) used by the user-state code. */
object PrefUtils {
    fun currentUserId(): String? = AppPreferences.getUserId().ifEmpty { null }
    fun getUserId(): String = AppPreferences.getUserId()
    fun userPrefs(): SharedPreferences = AppPreferences.prefs
    fun getUserPreferences(): SharedPreferences = AppPreferences.prefs

    /** Moves [key] from [from] to [to] unless [to] already has it. */
    fun migrateSharedPrefProperty(key: String, from: SharedPreferences, to: SharedPreferences) {
        if (from === to || !from.contains(key)) return
        if (!to.contains(key)) {
            val editor = to.edit()
            when (val value = from.all[key]) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
            }
            editor.apply()
        }
        from.edit().remove(key).apply()
    }

    /** "Your location" (follow the device) or "Selected location" (a picked place). */
    fun locationType(): String = AppPreferences.currentSearchMode()
    fun saveUserLocation(location: LatLngInfo) = AppPreferences.setLocation(location)
    fun loadUserLocation(): LatLngInfo? = if (AppPreferences.hasLocation()) AppPreferences.location() else null
    fun saveUserLocationName(name: String?) = AppPreferences.prefs.edit().putString(AppPreferences.getUserId() + "_locationName", name).apply()
    fun getUserLocationName(): String? = AppPreferences.prefs.getString(AppPreferences.getUserId() + "_locationName", null)

    /** The informational-notification placement is offered once per user. */
    fun isEligibleForDBInformationalNotificationPlacement(): Boolean =
        !AppPreferences.prefs.getBoolean(AppPreferences.getUserId() + "_dbInformationalNotificationShown", false)

    fun getEarnedRewards(referralCode: String?): Int =
        PreferencesManager.appDataStorage.getInt("${referralCode}_earned_rewards", 0)

    fun setEarnedRewards(referralCode: String?, count: Int) =
        PreferencesManager.appDataStorage.edit().putInt("${referralCode}_earned_rewards", count).apply()

    fun setReferralWelcomePending(pending: Boolean) =
        AppPreferences.prefs.edit().putBoolean(AppPreferences.getUserId() + "_referralWelcomePending", pending).apply()

    fun setVoucherCode(code: String?) = AppPreferences.saveVoucherCode(code)
    fun setDiscoverQuery(query: String?) = AppPreferences.prefs.edit().putString("discoverQuery", query).apply()
    fun setDiscoverFilter(filter: String?) = AppPreferences.prefs.edit().putString("discoverFilter", filter).apply()
}
