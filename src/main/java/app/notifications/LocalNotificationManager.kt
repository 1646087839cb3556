package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/** The app's notifications on this device, as the order screen is injected with them (InjectableActivity kind 19). */
class LocalNotificationManager @Inject constructor(val context: Context) {
    /** Whether the user lets the app show notifications at all. */
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
