package app.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject

/**
 * The installation's identity: a device id made once and kept in the app's settings, and the
 * server configuration that the installation was last set to.
 */
class IdProvider @Inject constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    val deviceId: String
        @Synchronized get() = preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    /** The stored server configuration, or null for the default one. */
    val initialState: String?
        get() = preferences.getString(KEY_CURRENT_SERVER, null)

    fun setCurrentServer(server: String?) {
        preferences.edit().putString(KEY_CURRENT_SERVER, server).apply()
    }

    companion object {
        private const val PREFERENCES_FILE = "TGTG.PREF"
        private const val KEY_DEVICE_ID = "deviceId"
        private const val KEY_CURRENT_SERVER = "currentServer"
    }
}
