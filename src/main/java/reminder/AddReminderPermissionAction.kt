/*
 * Reacts to a permission result for the reminder fragment according to an action code. Code 0
 * either requests POST_NOTIFICATIONS again or shows a popup that leads to the app's notification
 * settings. Any other code hands off to CalendarUtils to request calendar permission. Each
 * follow-up callback is an AddReminderNotificationSettingsAction.
 */
package reminder

import android.Manifest
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.notification.AddReminderFragment
import app.payment.dialog.PopupDialogBuilder
import app.userstate.PrefUtils
import app.util.CalendarUtils

class AddReminderPermissionAction(private val fragment: AddReminderFragment, private val actionId: Int) : Function1<Boolean, Unit> {
    override operator fun invoke(isGranted: Boolean) {
        when(actionId) {
            0 -> {
                // The runtime request is made only on API 33 or later, and only when the user is
                // not eligible for the informational placement and notifications are currently
                // off. In every other case control falls through to the popup.
                if (Build.VERSION.SDK_INT >= 33 && (!PrefUtils.isEligibleForDBInformationalNotificationPlacement() && !NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled())) {
                    fragment.requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    return
                }

                val dialogBuilder = PopupDialogBuilder(fragment.requireActivity())
                // With a null title the popup shows only the body text.
                dialogBuilder.title = null
                dialogBuilder.setBodyRes(R.string.no_calendar_permission_error)
                dialogBuilder.setPrimaryButtonRes(R.string.settings_action)
                // The primary button (code 0) opens settings. The secondary button (code 1) and
                // dismissal (code 2) both only refresh status.
                dialogBuilder.positiveBtnAction = AddReminderNotificationSettingsAction(fragment, 0)
                dialogBuilder.setSecondaryButtonRes(R.string.not_now)
                dialogBuilder.negativeBtnAction = AddReminderNotificationSettingsAction(fragment, 1)
                dialogBuilder.allCaps = false
                dialogBuilder.dismissListener = AddReminderNotificationSettingsAction(fragment, 2)
                dialogBuilder.createPopup()
            }
            else -> {
                // Code 3 refreshes the toggle states once the calendar request completes.
                CalendarUtils.requestCalendarPermission(
                    fragment.requireActivity(),
                    fragment.requestPermissionLauncher,
                    AddReminderNotificationSettingsAction(fragment, 3)
                )
            }
        }
    }
}
