/*
 * Opens the notification settings from the manage-account menu and drives its toggles, checking
 * what reaches the backend user's push settings and newsletter flag. Each toggle is tapped through
 * the NotificationToggleView.tap extension, which picks whichever of its checkbox or switch is
 * visible. Every test first waits until the view model stops loading. The calendar test plays out
 * the system permission request itself, by granting the permissions and returning the request's
 * result.
 */
package app.jobs.profile

import android.view.View
import app.testing.Screen
import com.app.tgtg.R
import app.testing.Backend
import app.testing.awaitUntil
import app.testing.swipeTo
import app.testing.tap
import app.testing.viewWithText
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationToggleView
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notification settings, opened from the manage-account menu: each toggle shows its label; push types, newsletter and reminder days are saved. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule val backend = Backend()

    /**
     * A toggle shows either a checkbox or a switch: the checkbox is touched when visible,
     * otherwise the switch.
     */
    private fun NotificationToggleView.tap() =
        touch(if (binding.categoryCheckBox.visibility == View.VISIBLE) binding.categoryCheckBox else binding.categorySwitch)

    /** Swipes [view] into sight and touches it, as a finger does on the default screen. */
    private fun touch(view: View) { swipeTo(view); tap(view) }

    @Test
    fun theCalendarReminderAsksForTheCalendarAndIsSavedOnceAllowed() {
        val menu = backend.openManageAccount("cal@example.com")
        val activity = tapAndOpen(menu, menu.getString(R.string.manage_account_notifications)) as NotificationSettingsActivity
        // Taps wait until isLoadingState is false, so the toggles hold the loaded settings when
        // they are touched.
        awaitUntil { activity.getViewModel().isLoadingState.value == false }
        activity.binding.calendarReminderToggle.tap()
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR), asked.toList())
        shadowOf(activity.application).grantPermissions(*asked)
        // The grant comes back as the permission request activity's result: the names asked for
        // and an all-zero results array, zero being PackageManager.PERMISSION_GRANTED for each.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size)))
        // After the grant, the backend's calendar_alerts push setting turns true and the switch
        // shows checked.
        awaitUntil { backend.user.pushSettings["calendar_alerts"]!!.jsonPrimitive.boolean }
        assertTrue(activity.binding.calendarReminderToggle.binding.categorySwitch.isChecked)
        // Switched off with access allowed, it asks to go to the settings; after "Not now" it shows on, as saved.
        val again = tapAndOpen(menu, menu.getString(R.string.manage_account_notifications)) as NotificationSettingsActivity
        awaitUntil { again.getViewModel().isLoadingState.value == false }
        again.binding.calendarReminderToggle.tap()
        Screen(again).click(again.getString(R.string.action_btn_not_now))
        assertTrue(again.binding.calendarReminderToggle.binding.categorySwitch.isChecked)
    }

    @Test
    fun changedSettingsAreSavedAndCloseTheScreen() {
        val menu = backend.openManageAccount("nina@example.com")
        val activity = tapAndOpen(menu, menu.getString(R.string.manage_account_notifications)) as NotificationSettingsActivity
        awaitUntil { activity.getViewModel().isLoadingState.value == false }
        val shown = Screen(activity).texts()
        assertTrue("Notifications" in shown)
        for (label in listOf(R.string.notification_settings_push_title, R.string.notification_settings_supply_alerts_title, R.string.notification_settings_newsletter_title)) {
            assertTrue(activity.getString(label) in shown)
        }
        // Save starts disabled, before any setting has changed.
        assertTrue(!activity.binding.btnSave.isEnabled)
        activity.binding.supplyAlertsToggle.tap()
        activity.binding.newsletterToggle.tap()
        // The reminder days read as their names, each with a size of its own: Friday's switch, touched.
        for (day in listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")) {
            val label = viewWithText(activity.binding.llWeekDays, day)
            // The assertion message gives the day and its measured size, so a label laid out at
            // zero width or height is named in the failure.
            assertTrue("$day is ${label.width}x${label.height} px", label.width > 0 && label.height > 0)
        }
        val friday = viewWithText(activity.binding.llWeekDays, "Fri")
        assertEquals("Friday", friday.contentDescription)
        // The label's labelFor holds the id of Friday's switch, which is looked up in the label's
        // parent.
        touch((friday.parent as View).findViewById(friday.labelFor))
        touch(activity.binding.btnSave)
        awaitUntil { activity.isFinishing }
        val user = backend.user
        // Each toggle is tapped once, after which supply alerts end off, the newsletter ends on,
        // and Friday is saved inside the daily_reminder object.
        assertEquals(false, user.pushSettings["supply_alerts"]!!.jsonPrimitive.boolean)
        assertEquals(true, user.pushSettings["daily_reminder"]!!.jsonObject["friday"]!!.jsonPrimitive.boolean)
        assertEquals(true, user.newsletter)
    }
}
