/*
 * A single callback class whose behaviour is fixed at construction by caseIndex, each index
 * handling one toggle or state of the notification settings screen. Indices 2 to 4 write a push
 * type into the view model's pushSettings and queue an analytics attribute. Indices 7 to 12 and
 * any other index set one week day of the daily reminder. The remaining ones request permissions,
 * show or hide a helper, or show an error toast.
 */
package app.notifications.settings

import android.widget.Toast
import app.analytics2.AnalyticsProperty
import app.util.CalendarUtils
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity

class NotificationSettingsCallback(
    private val activity: NotificationSettingsActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Each branch casts p1 without a check, so a caller must pass the type the chosen index
        // expects; a wrong type throws ClassCastException.
        when (caseIndex) {
            0 -> {
                // The Boolean is only cast, not used; this index starts the calendar permission
                // request whatever the value.
                p1 as Boolean
                CalendarUtils.requestCalendarPermission(
                    activity,
                    activity.requestPermissionLauncher,
                    NotificationSettingsPermissionCallback(activity, 1)
                )
            }

            1 -> {
                p1 as Boolean
                activity.requestNotificationPermission()
            }

            2 -> {
                var isChecked = p1 as Boolean
                activity.getViewModel().apply {
                    pushSettings.announcements = isChecked
                    // Because the attribute is queued through onAttributeChanged, switching the
                    // same toggle twice before saving drops its entry again.
                    onAttributeChanged(
                        AnalyticsProperty.MARKETING,
                        isChecked
                    )
                    // The save button state is refreshed after pushSettings has been changed, so
                    // it sees the new value.
                    activity.updateSaveButtonState()
                }
            }

            3 -> {
                var isChecked = p1 as Boolean
                activity.getViewModel().apply {
                    pushSettings.transactional = isChecked
                    onAttributeChanged(
                        AnalyticsProperty.IMPORTANT_UPDATES,
                        isChecked
                    )
                    activity.updateSaveButtonState()
                }
            }

            4 -> {
                var isChecked = p1 as Boolean
                activity.getViewModel().apply {
                    pushSettings.supplyAlerts = isChecked
                    onAttributeChanged(
                        AnalyticsProperty.BAG_ALERTS,
                        isChecked
                    )
                    activity.updateSaveButtonState()
                }
            }

            5 -> {
                (p1 as Boolean?)?.let {
                    // A null value is ignored; true shows the lazily created helper over the root
                    // view, false hides it.
                    if (it) activity.lazyHelper.value.show(activity.binding.root)
                    else activity.lazyHelper.value.hide()
                }
            }

            6 -> {
                (p1 as Throwable?)?.let {
                    // Only a non-null Throwable shows the long toast; the error itself is neither
                    // displayed nor logged here.
                    Toast.makeText(
                        activity,
                        2132018080,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            7 -> {
                var isChecked = p1 as Boolean
                // If dailyReminder is null the day is not stored, yet setDailyReminder still runs
                // with the new value.
                activity.getViewModel().pushSettings.dailyReminder?.monday = isChecked
                activity.setDailyReminder(isChecked)
            }

            8 -> {
                var isChecked = p1 as Boolean
                activity.getViewModel().pushSettings.dailyReminder?.tuesday = isChecked
                activity.setDailyReminder(isChecked)
            }

            9 -> {
                var isChecked = p1 as Boolean
                activity.getViewModel().pushSettings.dailyReminder?.wednesday = isChecked
                activity.setDailyReminder(isChecked)
            }

            10 -> {
                var isChecked = p1 as Boolean
                activity.getViewModel().pushSettings.dailyReminder?.thursday = isChecked
                activity.setDailyReminder(isChecked)
            }

            11 -> {
                var isChecked = p1 as Boolean
                activity.getViewModel().pushSettings.dailyReminder?.friday = isChecked
                activity.setDailyReminder(isChecked)
            }

            12 -> {
                var isChecked = p1 as Boolean
                activity.getViewModel().pushSettings.dailyReminder?.saturday = isChecked
                activity.setDailyReminder(isChecked)
            }

            else -> {
                // Any index not matched above, such as 13, lands here and sets Sunday.
                var isChecked = p1 as Boolean
                activity.getViewModel().pushSettings.dailyReminder?.sunday = isChecked
                activity.setDailyReminder(isChecked)
            }
        }
    }
}
