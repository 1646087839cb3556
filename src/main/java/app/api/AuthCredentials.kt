package app.api

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in session's tokens, kept in the app's settings. [isAuthorized] stays true until the
 * backend refuses the refresh token, which logs the user out (app.api2.UnauthorizedHandler).
 */
@Singleton
class AuthCredentials @Inject constructor(context: Context) {
    val appContext: Context = context.applicationContext

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("TGTG.PREF", Context.MODE_PRIVATE)

    private val authorized = MutableStateFlow(true)
    val isAuthorized: StateFlow<Boolean> = authorized.asStateFlow()

    val accessToken: String? get() = prefs.getString(KEY_ACCESS, null)
    val refreshToken: String? get() = prefs.getString(KEY_REFRESH, null)
    val userId: String? get() = prefs.getString(KEY_USER_ID, null)

    /** Epoch millis after which the access token should be refreshed before use. */
    val accessTokenExpiry: Long get() = prefs.getLong(KEY_EXPIRY, 0L)

    val isLoggedIn: Boolean get() = refreshToken != null

    @Synchronized
    fun save(accessToken: String, refreshToken: String, ttlSeconds: Long, userId: String? = this.userId) {
        prefs.edit()
            .putString(KEY_ACCESS, accessToken)
            .putString(KEY_REFRESH, refreshToken)
            .putLong(KEY_EXPIRY, System.currentTimeMillis() + ttlSeconds * 1000L)
            .putString(KEY_USER_ID, userId)
            .commit()
        authorized.value = true
    }

    @Synchronized
    fun clear() {
        prefs.edit().remove(KEY_ACCESS).remove(KEY_REFRESH).remove(KEY_EXPIRY).remove(KEY_USER_ID).commit()
    }

    /** The backend refused the session: forget it and tell the collectors of [isAuthorized]. */
    fun onUnauthorized() {
        clear()
        authorized.value = false
    }

    companion object {
        const val KEY_ACCESS = "accessToken"
        const val KEY_REFRESH = "refreshToken"
        const val KEY_EXPIRY = "accessTokenExpiry"
        const val KEY_USER_ID = "userId"
        const val REFRESH_PATH = "api/token/v1/refresh"
    }
}
