/*
 * Reads session settings from the application's manifest meta-data bundle. Each getter returns
 * null when its key is absent, so the caller can fall back to its own default. The same bundle
 * also stores dialog title and message resource ids. With the no-argument constructor, the bundle
 * starts empty, so every setting is null and both resource ids read 0.
 */
package app.payment.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import app.sessions.SessionSettingsProvider
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FirebaseSessionsConfig : SessionSettingsProvider {

    private val metaData: Bundle

    constructor() {
        this.metaData = Bundle()
    }

    constructor(context: Context) {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // An application with no meta-data gets an empty bundle, so the getters still return null
        // instead of failing.
        this.metaData = appInfo.metaData ?: Bundle()
    }

    override fun getSessionsEnabled(): Boolean? {
        return if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    override fun getSamplingRate(): Double? {
        return if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }
    }

    override fun getRestartTimeout(): Duration? {
        return if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            val restartTimeout = metaData.getInt("firebase_sessions_sessions_restart_timeout")
            // The value is stored as whole seconds; for example, 1800 becomes a 30-minute
            // Duration.
            restartTimeout.toDuration(DurationUnit.SECONDS)
        } else {
            null
        }
    }

    /**
     * Has no effect; nothing is sent.
     */
    override suspend fun sendSessionData() {
    }

    fun setTitle(title: Int) {
        // Title and message share the bundle that backs the session settings, under their own
        // keys.
        metaData.putInt("title", title)
    }

    fun setMessage(message: Int) {
        metaData.putInt("message", message)
    }

    /** The title and message string resources set for the dialog this config describes (0 when unset). */
    val titleRes: Int get() = metaData.getInt("title")
    val messageRes: Int get() = metaData.getInt("message")
}
