/*
 * Stores the app's local settings in one SharedPreferences file, with small data classes for the
 * user's stats and for session and Discover validity checks. Shared keys are plain names. Per-user
 * keys are the stored user id, an underscore and a name, so changing userId changes which values
 * every per-user getter sees. Many getters are aliases of one another. Every write goes through
 * apply, and structured values are kept as JSON strings or as raw double bits.
 */
package app.userstate

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.user.response.UserImpactResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** What the app counts locally for the signed-in user (bags saved so far). */
@Serializable
data class UserStats(var magicBagCount: Int = 0)

/** The session as seen by the settings: valid while a user is signed in. */
data class SessionInfo(val userId: String?, val refreshToken: String?) {
    /**
     * Both values must be non-null and non-empty; an empty user id or token counts as signed out.
     */
    fun isValid(): Boolean = !userId.isNullOrEmpty() && !refreshToken.isNullOrEmpty()
}

/** The settings Discover is loaded with: valid once a location has been chosen. */
data class DiscoverSettings(val location: LatLngInfo?, val radiusKm: Double) {
    /**
     * The point (0.0, 0.0) counts as no location, since location() reads missing coordinates as
     * zeros. The radius must also be above 0.
     */
    fun isValid(): Boolean = location != null && !(location.latitude == 0.0 && location.longitude == 0.0) && radiusKm > 0
}

/**
 * The app's settings in SharedPreferences "TGTG.PREF". Settings of the signed-in user are kept under
 * keys that start with the user id ([getUserPrefix]).
 */
@SuppressLint("ApplySharedPref")
object AppPreferences {
    private const val FILE = "TGTG.PREF"
    /**
     * Returned by the search-mode getters when nothing was chosen.
     */
    const val NO_SELECTED_LOCATION = "No selected location"
    /**
     * ignoreUnknownKeys lets stored JSON with extra fields still decode into the current classes.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Stays null until init runs.
     */
    private var context: Context? = null

    /** Voucher code handed over by a deep link until the voucher screen consumes it. */
    var code: String?
        get() = prefs.getString("voucherCode", null)
        set(value) { prefs.edit().putString("voucherCode", value).apply() }

    /**
     * Set to true by clearSession and back to false by setUserId.
     */
    var loggedOut: Boolean
        get() = prefs.getBoolean("loggedOut", false)
        set(value) { prefs.edit().putBoolean("loggedOut", value).apply() }

    /**
     * Keeps the application context, not the caller's, so an activity passed in is not held on to.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Without init, it falls back to the process's current application, looked up by reflection on
     * ActivityThread.
     */
    private fun appContext(): Context = context ?: (Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Context)

    /**
     * Looked up on each access, so every getter and setter resolves the same named file.
     */
    val prefs: SharedPreferences
        get() = appContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /**
     * This and the getters below all return the same object or the same preferences file.
     */
    fun getInstance(): AppPreferences = this
    fun getPreferences(): SharedPreferences = prefs
    fun preferences(): SharedPreferences = prefs
    fun sharedPreferences(): SharedPreferences = prefs
    fun getSharedPreferences(): SharedPreferences = prefs
    fun getUserPreferences(): SharedPreferences = prefs

    /** [sharedPreferences] and [keyPrefix] as properties, for callers that read them so. */
    @get:JvmName("sharedPreferencesValue")
    val sharedPreferences: SharedPreferences get() = prefs
    /**
     * Only the user id, with no separator; the per-user helpers add the underscore themselves.
     */
    @get:JvmName("keyPrefixValue")
    val keyPrefix: String get() = getUserId()

    // --- the signed-in user and per-user keys ---

    fun getUserId(): String = prefs.getString("userId", null) ?: ""
    /**
     * These aliases all return the stored user id, or "" when signed out. Per-user keys then start
     * with just "_", so "42_storeMode" becomes "_storeMode".
     */
    fun currentUserId(): String = getUserId()
    fun getUserPrefix(): String = getUserId()
    fun getUserKeyPrefix(): String = getUserId()
    fun keyPrefix(): String = getUserId()
    fun getKeyPrefix(): String = getUserId()
    fun getUserKey(): String = getUserId()
    /** The prefix of the picked location's settings (its point, the picker's zoom): the user's own, as [keyPrefix]. */
    fun currentLocationKey(): String = getUserId()
    /**
     * For user "42" the key is "42_searchRadius".
     */
    fun distanceKey(): String = getUserId() + "_searchRadius"
    fun getDistanceKey(): String = distanceKey()

    /**
     * Each per-user read and write builds its key as userId + "_" + key at the moment of the call.
     */
    private fun userBool(key: String, default: Boolean = false) = prefs.getBoolean(getUserId() + "_" + key, default)
    private fun setUserBool(key: String, value: Boolean) = prefs.edit().putBoolean(getUserId() + "_" + key, value).apply()
    private fun userLong(key: String) = prefs.getLong(getUserId() + "_" + key, 0L)
    private fun setUserLong(key: String, value: Long) = prefs.edit().putLong(getUserId() + "_" + key, value).apply()
    private fun userString(key: String): String? = prefs.getString(getUserId() + "_" + key, null)
    private fun setUserString(key: String, value: String?) = prefs.edit().putString(getUserId() + "_" + key, value).apply()

    /**
     * Reads the shared keys, so it does not depend on the per-user prefix.
     */
    fun getSession(): SessionInfo = SessionInfo(prefs.getString("userId", null), prefs.getString("refreshToken", null))
    /**
     * Counts as verified while the flag was never stored.
     */
    fun isVerified(): Boolean = userBool("emailVerified", true)

    /**
     * A missing value, or one that fails to decode, gives a fresh UserStats with a count of 0;
     * decode errors are swallowed.
     */
    fun getUserData(): UserStats = userString("stats")?.let { runCatching { json.decodeFromString(UserStats.serializer(), it) }.getOrNull() } ?: UserStats()
    fun setUserData(stats: UserStats) = setUserString("stats", json.encodeToString(UserStats.serializer(), stats))
    fun getStats(): UserStats = getUserData()

    /**
     * As with stats, missing or undecodable JSON falls back to a default-built UserImpactResponse.
     */
    fun getUserImpact(): UserImpactResponse = userString("userImpact")?.let {
        runCatching { json.decodeFromString(UserImpactResponse.serializer(), it) }.getOrNull()
    } ?: UserImpactResponse()

    /**
     * Passing null stores null, which removes the key for SharedPreferences, so later reads get
     * the default impact.
     */
    fun saveUserImpact(impact: UserImpactResponse?) =
        setUserString("userImpact", impact?.let { json.encodeToString(UserImpactResponse.serializer(), it) })

    /** The money saved, from the cached user impact. */
    val moneySaved: com.app.tgtg.model.remote.payment.Price?
        get() = getUserImpact().moneySaved

    /** The CO2e saved, in kg, from the cached user impact. */
    val dranoNia: Double
        get() = getUserImpact().dranoNia.toDouble()

    // --- location ---

    fun setLocation(location: LatLngInfo?) {
        // The place's name (PrefUtils.saveUserLocationName) belongs to the location it replaces.
        val e = prefs.edit().remove(getUserId() + "_locationName")
        // Removing both coordinates makes hasLocation false again.
        if (location == null) {
            e.remove(currentLocationKey() + "_lat").remove(currentLocationKey() + "_lng")
        } else {
            // Coordinates are stored as the raw bits of the double in a long, so a value such as
            // 52.37 reads back exactly through Double.fromBits.
            e.putLong(currentLocationKey() + "_lat", location.latitude.toRawBits())
                .putLong(currentLocationKey() + "_lng", location.longitude.toRawBits())
        }
        // The location keys are written before the map location is set; a null location clears the
        // map location too.
        e.apply()
        // The place the Browse map opens on without location permission.
        PreferencesManager.settings.mapLocation = location?.let { app.location.LatLngPoint(it.latitude, it.longitude) }
    }

    /**
     * Missing coordinates read as 0.0, so with nothing stored this is (0.0, 0.0).
     */
    fun location(): LatLngInfo = LatLngInfo(
        Double.fromBits(prefs.getLong(currentLocationKey() + "_lat", 0.0.toRawBits())),
        Double.fromBits(prefs.getLong(currentLocationKey() + "_lng", 0.0.toRawBits())),
    )

    /**
     * Only the latitude key is checked, since setLocation writes and removes both keys together.
     */
    fun hasLocation(): Boolean = prefs.contains(currentLocationKey() + "_lat")

    fun setSearchMode(mode: String) = setUserString("searchMode", mode)
    /**
     * NO_SELECTED_LOCATION when no mode was saved for this user.
     */
    fun currentSearchMode(): String = userString("searchMode") ?: NO_SELECTED_LOCATION
    fun locationName(): String = currentSearchMode()
    fun getSelectedLocationName(): String = currentSearchMode()
    /**
     * Without a stored point this returns NO_SELECTED_LOCATION even if a search mode was saved.
     */
    fun getSelectedLocation(): String = if (hasLocation()) currentSearchMode() else NO_SELECTED_LOCATION
    fun locationStatus(): String = getSelectedLocation()

    /** The distance the user chose, or 0.0 when none was saved. */
    fun getSavedDistance(): Double =
        if (prefs.contains(distanceKey())) Double.fromBits(prefs.getLong(distanceKey(), 0L)) else 0.0

    /** The radius searched, in km: the saved distance, else the app's default ([app.util.AppUtils.getDefaultDistance]), as the requests send it. */
    fun getSearchRadius(): Double = app.util.AppUtils.getDefaultDistance()
    /**
     * The location is null when none is stored; the radius comes from getSearchRadius.
     */
    fun getDiscoverSettings(): DiscoverSettings = DiscoverSettings(if (hasLocation()) location() else null, getSearchRadius())

    /**
     * Kept as strings under shared keys, and a null value removes the key.
     */
    fun setDiscoverLatitude(latitude: Double?) = prefs.edit().putString("discoverLatitude", latitude?.toString()).apply()
    fun setDiscoverLongitude(longitude: Double?) = prefs.edit().putString("discoverLongitude", longitude?.toString()).apply()

    /**
     * Per-user, while the permission flag below is shared by every user on the device.
     */
    fun markLocationRequested() = setUserBool("locationRequested", true)
    fun markLocationPermissionRequested() = prefs.edit().putBoolean("locationPermissionRequested", true).apply()
    fun markLocationPermissionAsked() = markLocationPermissionRequested()
    fun shouldShowLocationDialog(): Boolean = !userBool("locationRequested")
    /**
     * Before the first permission request this is true and shouldShowRationale is false; after it
     * the two swap.
     */
    fun shouldPromptLocationSettings(): Boolean = !prefs.getBoolean("locationPermissionRequested", false)
    fun shouldShowRationale(): Boolean = prefs.getBoolean("locationPermissionRequested", false)

    // --- favourites and content refresh ---

    fun markFavoritesChanged() = setUserBool("favoritesChanged", true)
    fun onFavoritesChanged() = markFavoritesChanged()
    fun onFavoriteChanged() = markFavoritesChanged()

    /** True once after the favourites or content changed: reading clears the flags. */
    fun isRefreshPending(): Boolean {
        // Reading clears both flags when either was set. So a call after a favourite change
        // returns true, and the next call returns false until another change.
        val pending = userBool("favoritesChanged") || userBool("contentRefresh")
        // Both flags are written as false, not removed, under the current user's prefix.
        if (pending) prefs.edit().putBoolean(getUserId() + "_favoritesChanged", false).putBoolean(getUserId() + "_contentRefresh", false).apply()
        return pending
    }

    fun setContentRefresh(value: Boolean) = setUserBool("contentRefresh", value)
    /**
     * Feature switches: the favourites bucket and the push-notification flow default to on, the
     * others to off.
     */
    fun isFavoritesBucketEnabled(): Boolean = prefs.getBoolean("favoritesBucketEnabled", true)
    fun isSecondaryTabEnabled(): Boolean = prefs.getBoolean("secondaryTabEnabled", false)
    fun isEnablePushNotificationFlow(): Boolean = prefs.getBoolean("enablePushNotificationFlow", true)
    fun isBusinessFeatureEnabled(): Boolean = prefs.getBoolean("businessFeatureEnabled", false)

    // --- sign-up, store mode, accounts ---

    fun savePollingId(pollingId: String?) = prefs.edit().putString("pollingId", pollingId).apply()
    /**
     * Shared key, not per-user, and cleared by clearSession.
     */
    fun getPollingId(): String? = prefs.getString("pollingId", null)
    fun setSignUpInProgress(value: Boolean) = prefs.edit().putBoolean("signUpInProgress", value).apply()
    fun isSignUpInProgress(): Boolean = prefs.getBoolean("signUpInProgress", false)
    fun setStoreMode(value: Boolean) = setUserBool("storeMode", value)
    fun isStoreMode(): Boolean = userBool("storeMode")
    fun setCustomerAccount(value: Boolean) = setUserBool("customerAccount", value)
    /**
     * Counts as a customer account while nothing was stored.
     */
    fun isCustomerAccount(): Boolean = userBool("customerAccount", true)

    /**
     * Goes through the code property, so it uses the same "voucherCode" key.
     */
    fun saveVoucherCode(code: String?) { this.code = code }
    fun getVoucherCode(): String? = code

    // --- opt-ins, permissions and prompts ---

    fun setWantsNewsletter(value: Boolean) = setUserBool("wantsNewsletter", value)
    fun isPushOptInShown(): Boolean = userBool("pushOptInShown")
    fun hasShownPushReoptIn(): Boolean = userBool("pushReoptInShown")
    fun hasShownNewsletterReoptIn(): Boolean = userBool("newsletterReoptInShown")
    /**
     * Whatever the value, both the re-opt-in and the opt-in flags take it, and the time of the
     * call is stamped.
     */
    fun setPushReoptInShown(value: Boolean) {
        setUserBool("pushReoptInShown", value)
        setUserBool("pushOptInShown", value)
        setUserLong("pushReoptInTimestamp", System.currentTimeMillis())
    }
    /**
     * Stamps the time of the call whatever the value is.
     */
    fun setNewsletterReoptInShown(value: Boolean) {
        setUserBool("newsletterReoptInShown", value)
        setUserLong("newsletterReoptInTimestamp", System.currentTimeMillis())
    }
    /**
     * 0 when never stamped.
     */
    fun getPushReoptInTimestamp(): Long = userLong("pushReoptInTimestamp")
    fun getNewsletterReoptInTimestamp(): Long = userLong("newsletterReoptInTimestamp")
    fun setReOptInCompleted(value: Boolean) = setUserBool("reOptInCompleted", value)

    fun hasAskedForNotifications(): Boolean = prefs.getBoolean("notificationPermissionRequested", false)
    fun hasRequestedNotificationPermission(): Boolean = hasAskedForNotifications()
    /**
     * Each denial marks the permission as requested and adds one to the count.
     */
    fun onNotificationPermissionDenied() = prefs.edit().putBoolean("notificationPermissionRequested", true)
        .putInt("notificationPermissionDenials", prefs.getInt("notificationPermissionDenials", 0) + 1).apply()
    /**
     * Blocked from the second denial on: one denial gives a count of 1, not blocked, and two give
     * 2, blocked.
     */
    fun isNotificationPermissionBlocked(): Boolean = prefs.getInt("notificationPermissionDenials", 0) >= 2
    fun hasRequestedCalendarPermission(): Boolean = prefs.getBoolean("calendarPermissionRequested", false)
    fun isCalendarPermissionRequested(): Boolean = hasRequestedCalendarPermission()
    fun onCalendarPermissionDenied() = prefs.edit().putBoolean("calendarPermissionRequested", true).apply()

    fun setShouldShowAddPhoneNumber(value: Boolean) = setUserBool("showAddPhoneNumber", value)
    fun setPhoneUpdatePending(value: Boolean) = setUserBool("phoneUpdatePending", value)
    fun setPhonePromptHandled(value: Boolean) = setUserBool("phonePromptHandled", value)
    fun setTooltipSeen(hasSeen: Boolean) = setUserBool("tooltipSeen", hasSeen)

    // --- cards, banners, referral ---

    fun setHideLoyaltyBanner(value: Boolean) = setUserBool("hideLoyaltyBanner", value)
    fun isLoyaltyBannerHidden(): Boolean = userBool("hideLoyaltyBanner")
    fun isLoyaltyCardHidden(): Boolean = isLoyaltyBannerHidden()
    fun isLoyaltyHidden(): Boolean = isLoyaltyBannerHidden()
    fun isOrderBannerDismissed(): Boolean = userBool("orderBannerDismissed")
    /**
     * The key joins the user id straight to the name with no underscore, such as
     * "42dpCardShownTimeStamp"; 0 when never stored.
     */
    fun getDynamicPriceCardShownTime(): Long = prefs.getLong(getUserKeyPrefix() + "dpCardShownTimeStamp", 0L)
    fun setReferralEndDate(date: String) = setUserString("referralEndDate", date)
    /**
     * "" when no end date was saved.
     */
    fun getReferralEndDate(): String = userString("referralEndDate") ?: ""

    /** Order changes the user dismissed: order id + timestamp + type, one entry each. */
    fun dismissedOrderChanges(): List<String> = getDismissedChangeKeys()
    /**
     * Splits the stored text on commas and drops empty parts, so "" gives an empty list and "a,,b"
     * gives [a, b].
     */
    fun getDismissedChangeKeys(): List<String> = (userString("dismissedOrderChanges") ?: "").split(',').filter { it.isNotEmpty() }
    /**
     * Stores the already comma-joined text as given.
     */
    fun setDismissedOrderChanges(value: String) = setUserString("dismissedOrderChanges", value)

    /** Saved payment methods that must not be paid with biometrics, per user. */
    fun getCardsWithoutBiometrics(): List<String> = (userString("storeCardNoBio") ?: "").split(',').filter { it.isNotEmpty() }
    /**
     * Takes the comma-joined text that getCardsWithoutBiometrics splits.
     */
    fun setCardsWithoutBiometrics(value: String) = setUserString("storeCardNoBio", value)

    /** Forgets the signed-in user's session keys (per-user settings stay for the next sign-in). */
    fun clearSession() {
        // Once userId is removed the per-user prefix becomes "", while the old user's prefixed
        // keys stay in the file.
        prefs.edit().remove("userId").remove("pollingId").remove("signUpInProgress").putBoolean("loggedOut", true).apply()
    }

    /**
     * Setting a user also clears the logged-out flag.
     */
    fun setUserId(userId: String?) = prefs.edit().putString("userId", userId).putBoolean("loggedOut", false).apply()
}
