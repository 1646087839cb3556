package util

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.util.CalendarUtils

/** Asks for calendar access through [activityResultLauncher]; [onError] runs when the user declines the settings popup. */
fun FragmentActivity.requestCalendarPermission(activityResultLauncher: ActivityResultLauncher<Array<String>>, onError: () -> Any?) {
    CalendarUtils.requestCalendarPermission(this, activityResultLauncher) { onError() }
}
