/*
 * Holds the user's data, user settings and app settings in memory. At construction it restores
 * each from JSON in AppPreferences, and it writes each back on every set or save. Successful
 * backend calls (startup, user updates, demographics, referral) go through setUser,
 * saveUserSettings or saveAppSettings, so memory and preferences stay in step. A separate editable
 * copy holds profile edits until updateUser sends them, and it is dropped whenever the user is
 * replaced. Opt-in choices changed on the settings are compared with the last loaded ones and sent
 * before the next startup load.
 */
package app.api2

import com.app.tgtg.model.remote.user.requests.C2CReferralUpdateOptInRequest
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.payment.PaymentSettings
import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.api.ApiService
import app.api.AuthCredentials
import app.userstate.AppPreferences
import app.userstate.LocationManager
import com.app.tgtg.model.remote.AppSettings
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.UserSettings
import com.app.tgtg.model.remote.privacy.DeleteUserRequest
import com.app.tgtg.model.remote.user.requests.AcknowledgeAlwaysOnC2CNotificationRequest
import com.app.tgtg.model.remote.user.requests.EmailChangeRequest
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import com.app.tgtg.model.remote.user.requests.UserReferralUpdateAcceptanceStateRequest
import com.app.tgtg.model.remote.user.response.DranoNiaResponse
import com.app.tgtg.model.remote.user.response.MoneySavedResponse
import com.app.tgtg.model.remote.user.response.EmailStatusResponse
import com.app.tgtg.model.remote.user.response.MePageResponse
import com.app.tgtg.model.remote.user.response.StartupResponse
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in user: their data, settings and the app settings, loaded from the backend at start
 * (api/app/v1/onStartup) and kept in memory and in the app's settings between runs.
 */
@Singleton
class UserRepository @Inject constructor(
    val context: Context,
    val apiService: ApiService,
    val authCredentials: AuthCredentials,
    val locationManager: LocationManager,
) {
    /**
     * explicitNulls = false leaves null properties out when encoding, and encodeDefaults = true
     * stores default values too, so an object read back has the same values it was saved with.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true }

    /**
     * Without its own JVM name, the property getter would be getUser() and clash with the
     * getUser() function below.
     */
    @get:JvmName("userValue")
    var user: UserData = load("userData", UserData.serializer()) ?: UserData()
        /**
         * Only setUser, loadPreferences and clear assign the user; of these, setUser also persists
         * it.
         */
        private set
    /**
     * A missing or undecodable stored value falls back to a default-constructed object.
     */
    private var cachedSettings: UserSettings = load("userSettings", UserSettings.serializer()) ?: UserSettings()
    /** The opt-in choices (newsletter, push) as the backend last sent them; see [sendOptInChoices]. */
    private var loadedOptIns = cachedSettings.wantsNewsletter() to cachedSettings.wantsPushNotifications()
    /**
     * loadPreferences does not reload the app settings, and clear leaves them in place.
     */
    private var appSettings: AppSettings = load("appSettings", AppSettings.serializer()) ?: AppSettings()

    /** The user's edits before they are saved with [updateUser]. */
    private var editable: UserData? = null

    /**
     * Kept in memory only, so it is false again in each new instance.
     */
    var isPanicDismissed: Boolean = false

    /**
     * runCatching turns corrupt JSON into null, so callers fall back to a default instead of
     * throwing.
     */
    private fun <T> load(key: String, serializer: KSerializer<T>): T? =
        AppPreferences.prefs.getString(key, null)?.let { runCatching { json.decodeFromString(serializer, it) }.getOrNull() }

    private fun <T> store(key: String, serializer: KSerializer<T>, value: T?) {
        // A null value writes a null string, which SharedPreferences treats as removing the key;
        // apply writes in the background.
        AppPreferences.prefs.edit().putString(key, value?.let { json.encodeToString(serializer, it) }).apply()
    }

    // --- the user ---

    /** Whether a user is signed in on this device. */
    fun isActive(): Boolean = authCredentials.isLoggedIn

    /**
     * These functions and the currentUser property all return the same held user object.
     */
    fun getUser(): UserData = user
    fun currentUser(): UserData = user
    val currentUser: UserData
        /**
         * The JVM name keeps this getter from clashing with the getCurrentUser() function below.
         */
        @JvmName("currentUserData") get() = user
    fun getUserData(): UserData = user
    fun getConfig(): UserData = user

    /**
     * The copy is made on the first call and reused after that, so edits from several screens
     * build up on one object until setUser drops it.
     */
    fun editableUser(): UserData = editable ?: user.copy().also { editable = it }

    /** The profile being edited: changes stay here until [updateUser] sends them. */
    fun userSettings(): UserData = editableUser()
    /**
     * Returns the saved user, not the editable copy, so unsaved edits do not show here.
     */
    fun userInfo(): UserData = user

    /** The signed-in user, with the few changes the sign-in screens make to it. */
    fun user(): CurrentUser = CurrentUser(this)

    fun setUser(userData: UserData) {
        user = userData
        // Dropping the edit copy keeps later edits from being based on an older user.
        editable = null
        store("userData", UserData.serializer(), userData)
    }

    // --- settings ---

    fun getUserSettings(): UserSettings = cachedSettings
    /**
     * These getters return the same cached settings object.
     */
    fun getSettings(): UserSettings = cachedSettings
    fun settings(): UserSettings = cachedSettings
    fun getCachedUserSettings(): UserSettings = cachedSettings
    fun getRemoteConfig(): UserSettings = cachedSettings

    /** The user's settings as last fetched. */
    fun currentSettings(): UserSettings = cachedSettings
    fun getCurrentUser(): UserSettings = cachedSettings
    val userConfig: UserSettings get() = cachedSettings
    fun getAppSettings(): AppSettings = appSettings

    /** The app settings' links, as the legal screens read them. */
    fun config(): SettingsLinks = SettingsLinks(appSettings)

    /**
     * Passes the app settings' privacy link through, null included.
     */
    class SettingsLinks(private val settings: AppSettings) {
        fun getPrivacyUrl(): String? = settings.privacyUrl
    }

    fun getPaymentSettings(): PaymentSettings = appSettings.paymentSettings

    fun saveUserSettings(settings: UserSettings, fetchRemote: Boolean) {
        cachedSettings = settings
        // The new settings' opt-ins become the baseline, so sendOptInChoices later sends only
        // choices that differ from them.
        loadedOptIns = settings.wantsNewsletter() to settings.wantsPushNotifications()
        store("userSettings", UserSettings.serializer(), settings)
    }

    fun saveAppSettings(settings: AppSettings) {
        appSettings = settings
        store("appSettings", AppSettings.serializer(), settings)
    }

    /** Keeps what the startup call returned: the user, their settings and the app settings. */
    fun saveStartup(startup: StartupResponse) {
        // Each part is optional, and a null part keeps the cached value. The user is set first so
        // that the id check below reads the new user.
        startup.user?.let { setUser(it) }
        startup.userSettings?.let { saveUserSettings(it, false) }
        startup.appSettings?.let { saveAppSettings(it) }
        // An empty user id is not stored.
        user.userId.takeIf { it.isNotEmpty() }?.let { AppPreferences.setUserId(it) }
    }

    /**
     * Stored values replace the cached ones; when a key is missing, the current value is kept.
     */
    fun loadPreferences() {
        editable = null
        load("userData", UserData.serializer())?.let { user = it }
        load("userSettings", UserSettings.serializer())?.let { cachedSettings = it }
    }

    /**
     * Resets the user and settings in memory and removes their stored keys; the opt-in baseline is
     * reset to match the default settings.
     */
    fun clear() {
        user = UserData()
        cachedSettings = UserSettings()
        loadedOptIns = cachedSettings.wantsNewsletter() to cachedSettings.wantsPushNotifications()
        editable = null
        AppPreferences.prefs.edit().remove("userData").remove("userSettings").apply()
    }

    // --- loading from the backend ---

    suspend fun fetchUserData(): Result<UserData> {
        // Its result is not checked, so a failed send does not stop the load.
        sendOptInChoices()
        return apiService.onStartup().map { startup ->
            saveStartup(startup)
            user
        }
    }

    /** The opt-in screens set their answer on the settings; a changed answer is sent before the next load. */
    private suspend fun sendOptInChoices() {
        val settings = cachedSettings
        // Example: the loaded pair is (true, false) and the settings now say (true, true), so the
        // pairs differ and the user is sent with newsletter true and push true.
        if (settings.wantsNewsletter() to settings.wantsPushNotifications() == loadedOptIns) return
        // The baseline is not updated here; it changes when the startup response that follows
        // carries user settings.
        saveUserData(user.copy().also {
            it.newsletterOptIn = settings.wantsNewsletter()
            it.wantsPushNotifications = settings.wantsPushNotifications()
        })
    }

    suspend fun refreshUser(): Result<UserData> = fetchUserData()

    /** The settings fresh from the backend, or the ones kept on the device when that fails. */
    suspend fun fetchUserSettings(): UserSettings =
        apiService.getUserSettings().onSuccess { saveUserSettings(it, false) }.getOrDefault(cachedSettings)

    /**
     * Only a successful answer replaces the user, and then with the server's version.
     */
    suspend fun saveUserData(userData: UserData): Result<UserData> = apiService.updateUser(userData).onSuccess { setUser(it) }

    /**
     * On success setUser drops the edit copy, so the next edit starts from the saved user.
     */
    suspend fun updateUser(): Result<UserData> = saveUserData(editableUser())

    /**
     * Builds on the saved user rather than the edit copy, so pending profile edits are not sent
     * with it.
     */
    suspend fun updatePushOptIn(enabled: Boolean): Result<UserData> =
        saveUserData(user.copy().also { it.wantsPushNotifications = enabled })

    suspend fun updateNewsletterOptIn(enabled: Boolean): Result<UserData> =
        saveUserData(user.copy().also { it.newsletterOptIn = enabled })

    /**
     * Changes only the local user; nothing is sent to the backend.
     */
    fun setWantsPushNotifications(enabled: Boolean) {
        setUser(user.copy().also { it.wantsPushNotifications = enabled })
    }

    suspend fun updateUserDemographics(demographics: UserDemographicsUpdate): Result<ResponseBody> =
        apiService.updateDemographics(demographics).onSuccess {
            // Only fields the update set are copied, and only after the backend accepted it.
            setUser(user.copy().also { u ->
                demographics.gender?.let { u.gender = it }
                demographics.birthDate?.let { u.birthDate = it }
                demographics.dietaryPreferences?.let { u.dietaryPreferences = it }
            })
        }

    /**
     * These calls pass the backend's answer through without caching it.
     */
    suspend fun getMePage(): Result<MePageResponse> = apiService.getMePage()
    suspend fun getEmailStatus(): Result<EmailStatusResponse> = apiService.getEmailStatus()
    suspend fun getDranoNia(): Result<DranoNiaResponse> = apiService.getDranoNia()
    suspend fun getMoneySaved(): Result<MoneySavedResponse> = apiService.getMoneySaved()
    suspend fun changeEmail(newEmail: String): Result<ResponseBody> = apiService.requestEmailChange(EmailChangeRequest(newEmail))

    suspend fun deleteUser(request: DeleteUserRequest): Result<ResponseBody> {
        // The id comes from the user, else from the credentials; with neither, no call is made and
        // a failure is returned.
        val userId = user.userId.takeIf { it.isNotEmpty() } ?: authCredentials.userId ?: return Result.failure(IllegalStateException("No signed-in user"))
        return apiService.deleteUser(userId, request)
    }

    // --- referral and loyalty ---

    suspend fun fetchReferralStatus(): UserReferralResponse? =
        user.mobileUserReferral ?: cachedSettings.mobileUserReferral

    /** Opts the user in (or out) of inviting friends (api/user/c2c-referral/v1/update); answers the updated referral. */
    @SuppressLint("HardwareIds")
    suspend fun fetchC2CReferral(optedIn: Boolean): Result<C2CReferralResponse> {
        // A null ANDROID_ID is passed into the request as null.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return apiService.updateC2CReferral(C2CReferralUpdateOptInRequest(optedIn, androidId))
    }

    @SuppressLint("HardwareIds")
    suspend fun updateUserReferral(state: String): Result<UserReferralResponse> {
        // A null ANDROID_ID is sent as an empty string.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return apiService.updateReferralAcceptanceState(UserReferralUpdateAcceptanceStateRequest(state, androidId))
            .onSuccess { referral -> setUser(user.copy().also { it.mobileUserReferral = referral }) }
    }

    suspend fun refreshUserReferralState(notificationId: Int?) {
        // The acknowledge result is not checked before the user is reloaded.
        if (notificationId != null) markNotificationSeen(notificationId)
        fetchUserData()
    }

    suspend fun markNotificationSeen(notificationId: Int): Result<ResponseBody> =
        apiService.acknowledgeC2CNotification(AcknowledgeAlwaysOnC2CNotificationRequest(notificationId))

    /**
     * The user's loyalty card comes first, then the one in settings, and 0 when neither has one.
     */
    val stamps: Int get() = user.mobileUserLoyaltyCard?.loyaltyStamps ?: cachedSettings.mobileUserLoyaltyCard?.loyaltyStamps ?: 0
    fun stampCount(): Int = stamps
    fun loyaltyCardCount(): Int = stamps

    /** Progress through the loyalty card: stamps collected over the stamps a card holds. */
    fun getLoyaltyCardProgress(): Float = stamps.coerceIn(0, LOYALTY_CARD_SIZE).toFloat() / LOYALTY_CARD_SIZE

    /**
     * Business users get false.
     */
    fun shouldShowJobApplications(): Boolean = !user.isBusiness
    fun shouldVerifyEmail(): Boolean = user.shouldVerifyEmail
    /**
     * Shown only when the user must verify their email and the app has not recorded them as
     * verified.
     */
    fun isVerifyBannerShown(): Boolean = user.shouldVerifyEmail && !AppPreferences.isVerified()

    companion object {
        // Progress is the stamp count, clamped to 0..9, divided by 9: for example, 3 stamps give
        // 0.333 and 12 give 1.0.
        const val LOYALTY_CARD_SIZE = 9
        // The key is prefixed with the user id and "_", so each user on the device keeps their own
        // banner state.
        private const val BADGE_DETAILS = "savedBadgeDetails"

        private val badgeJson = Json { ignoreUnknownKeys = true }

        /** The badge banner state last shown (the achieved and the in-progress badge), or null before the first. */
        fun getSavedBadgeDetails(): UserBadgeBannerDetailsResponse? {
            val saved = AppPreferences.prefs.getString(AppPreferences.getUserId() + "_" + BADGE_DETAILS, null) ?: return null
            // An unreadable stored value gives null, the same as nothing saved.
            return runCatching { badgeJson.decodeFromString(UserBadgeBannerDetailsResponse.serializer(), saved) }.getOrNull()
        }

        // Replaces only the achieved badge and keeps the saved in-progress one;
        // saveInProgressBadge does the reverse.
        fun saveAchievedBadge(saved: UserBadgeBannerDetailsResponse, achieved: UserBadgeBannerDetail) =
            save(saved.copy(latestAchievedBadge = achieved))

        fun saveInProgressBadge(saved: UserBadgeBannerDetailsResponse, inProgress: UserBadgeBannerDetail) =
            save(saved.copy(latestInProgressBadge = inProgress))

        private fun save(details: UserBadgeBannerDetailsResponse) {
            // apply writes in the background, so the value may not be on disk yet when this
            // returns.
            AppPreferences.prefs.edit()
                .putString(AppPreferences.getUserId() + "_" + BADGE_DETAILS, badgeJson.encodeToString(UserBadgeBannerDetailsResponse.serializer(), details))
                .apply()
        }
    }
}
