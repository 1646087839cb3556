/*
 * Keeps the analytics consent choice and its time in the shared Preferences DataStore, and
 * switches tracking in EventTrackingManager. It also reports a new choice to the anonymous
 * tracking endpoint. hasValidTimestamp applies the stored choice to the tracking manager as a side
 * effect of checking it. saveConsent only stores, while sendAnalyticsConsent applies, stores and
 * reports on a background scope.
 */
package app.userstate

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.analytics2.EventTrackingManager
import app.api.ApiService
import app.util.IdProvider
import com.app.tgtg.model.remote.item.requests.ConsentScreenEventRequest
import com.app.tgtg.model.remote.item.requests.TrackingEventRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's analytics consent (the cookies dialog): kept with its time in the DataStore, applied to
 * [EventTrackingManager] and reported to the anonymous tracking endpoint. A choice is valid for a year.
 */
@Singleton
class AnalyticsSender @Inject constructor(
    private val context: Context,
    private val apiService: ApiService,
    private val eventTrackingManager: EventTrackingManager,
    private val idProvider: IdProvider,
) {
    /**
     * AppDataStore.get hands back one store per application, so these keys share a file with the
     * store's other users.
     */
    private val dataStore = AppDataStore.get(context)
    /**
     * SupervisorJob keeps one failed job from cancelling the scope, so later sends still launch;
     * work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** True while a consent choice younger than [VALIDITY_MILLIS] is stored. */
    suspend fun hasValidTimestamp(): Boolean {
        // first() takes a single snapshot of the stored preferences.
        val prefs = dataStore.data.first()
        // With no stored time no choice was made, so it returns false and leaves tracking
        // untouched.
        val time = prefs[CONSENT_TIME] ?: return false
        // The stored choice is applied even when the age check below finds it expired.
        prefs[CONSENT]?.let { eventTrackingManager.isTrackingEnabled = it }
        // Example: a choice saved 400 days ago is older than 365 days, so the result is false.
        return System.currentTimeMillis() - time < VALIDITY_MILLIS
    }

    /**
     * False when no choice was ever stored.
     */
    suspend fun hasConsent(): Boolean = dataStore.data.first()[CONSENT] ?: false

    /** Stores [consent] as the choice in force from now, without reporting it. */
    suspend fun saveConsent(consent: Boolean) {
        // Both keys are written in one edit, so the choice and its time are stored together.
        dataStore.edit {
            it[CONSENT] = consent
            it[CONSENT_TIME] = System.currentTimeMillis()
        }
    }

    /**
     * Tracking switches at once on the caller's thread; storing and reporting follow on the
     * scope's IO dispatcher.
     */
    fun sendAnalyticsConsent(consent: Boolean) {
        eventTrackingManager.isTrackingEnabled = consent
        scope.launch {
            dataStore.edit {
                it[CONSENT] = consent
                it[CONSENT_TIME] = System.currentTimeMillis()
            }
            // One Date feeds both formats, so the reported day and time belong to the same
            // instant, formatted in the device's default time zone.
            val now = Date()
            // A failed report is swallowed. The choice stays stored and applied, and nothing here
            // retries the send.
            runCatching {
                apiService.sendAnonymousTrackingEvents(
                    ConsentScreenEventRequest(
                        idProvider.deviceId,
                        listOf(
                            TrackingEventRequest(
                                type = "CONSENT",
                                eventData = buildJsonObject { put("analytics_consent", JsonPrimitive(consent)) },
                                clientDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now),
                                clientTime = SimpleDateFormat("HH:mm:ss", Locale.US).format(now),
                            )
                        ),
                    )
                )
            }
        }
    }

    companion object {
        val CONSENT = booleanPreferencesKey("analytics_consent")
        val CONSENT_TIME = longPreferencesKey("analytics_consent_time")
        /**
         * 365 days is 31,536,000,000 ms; leap years are not counted.
         */
        val VALIDITY_MILLIS = TimeUnit.DAYS.toMillis(365)
    }
}
