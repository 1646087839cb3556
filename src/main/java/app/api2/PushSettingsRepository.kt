/*
 * Keeps the server's push-notification settings in a StateFlow and reports whether the system lets
 * the app post notifications. Fetch and update both publish the server's settings on success and
 * pass failures through unchanged. Until one of them succeeds, readers get defaults built from an
 * empty DailyReminder.
 */
package app.api2

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.api.ApiService as TgtgApi
import com.app.tgtg.model.remote.DailyReminder
import com.app.tgtg.model.remote.PushNotificationsSettings
import com.app.tgtg.model.remote.user.response.PushNotificationSettingsRequest
import kotlinx.coroutines.flow.MutableStateFlow

class PushSettingsRepository(val context: Context, val apiService: TgtgApi) {
    /**
     * Null until a fetch or an update succeeds.
     */
    val settingsFlow = MutableStateFlow<PushNotificationsSettings?>(null)
    fun areNotificationsEnabled(): Boolean = isNotificationEnabled()

    fun isNotificationEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    suspend fun fetchPushSettings(): Result<PushNotificationsSettings> {
        val result = apiService.getPushNotificationSettings()
        val error = result.exceptionOrNull()
        return if (error == null) {
            val settings = result.getOrThrow().pushNotificationsSettings
            settingsFlow.value = settings
            // The caller gets settings.copy(...) with a copied dailyReminder, while the flow keeps
            // the fetched object itself.
            Result.success(settings.copy(dailyReminder = settings.dailyReminder?.copy()))
        } else {
            Result.failure(error)
        }
    }

    fun getSettings(): PushNotificationsSettings = getPushSettings()

    /** The settings as last fetched (defaults before the first fetch). */
    val pushSettings: PushNotificationsSettings
        @JvmName("currentPushSettings") get() = getPushSettings()

    fun getPushSettings(): PushNotificationsSettings {
        // While the flow is null, each call builds a new default object, so changes made to it are
        // not kept.
        return settingsFlow.value ?: PushNotificationsSettings(DailyReminder())
    }

    suspend fun updatePushSettings(newPushSettingsRequest: PushNotificationsSettings): Result<PushNotificationsSettings> {
        val request = PushNotificationSettingsRequest(newPushSettingsRequest)
        val result = apiService.updatePushNotificationSettings(request)
        val error = result.exceptionOrNull()
        return if (error == null) {
            val settings = result.getOrThrow().pushNotificationsSettings
            settingsFlow.value = settings
            // Unlike fetchPushSettings, this returns the same instance that was published to the
            // flow.
            Result.success(settings)
        } else {
            Result.failure(error)
        }
    }
}
