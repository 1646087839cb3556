package app.notifications.settings

import app.util.CalendarUtils
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity

/**
 * Runs when a permission prompt of the notification settings closes. Kind 1 (calendar) sets the
 * calendar alerts, and the switch, to whether access is now granted; any other kind asks for
 * notifications again.
 */
class NotificationSettingsPermissionCallback(
    private val activity: NotificationSettingsActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                activity.getViewModel().pushSettings.calendarAlerts = CalendarUtils.hasCalendarPermission(activity)
                activity.updateCalendarAlertsToggle()
                activity.updateSaveButtonState()
            }
            else -> activity.requestNotificationPermission()
        }
    }
}
