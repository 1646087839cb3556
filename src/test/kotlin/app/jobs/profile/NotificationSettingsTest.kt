package app.jobs.profile

import android.view.View
import app.di.Navigator
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Notification settings, opened from the manage-account menu: push types, newsletter and reminder days are saved. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule val backend = Backend()

    private fun NotificationToggleView.tap() =
        (if (binding.categoryCheckBox.visibility == View.VISIBLE) binding.categoryCheckBox else binding.categorySwitch).performClick()

    @Test
    fun changedSettingsAreSavedAndCloseTheScreen() {
        backend.signIn("nina@example.com")
        val menu = openManageAccount()
        Navigator.openNotificationSettings(menu)
        val activity = Robolectric.buildActivity(NotificationSettingsActivity::class.java, awaitNextActivity(menu)).setup().get()
        awaitUntil { activity.getViewModel().isLoadingState.value == false }
        assertTrue(!activity.binding.btnSave.isEnabled)
        activity.binding.supplyAlertsToggle.tap()
        activity.binding.newsletterToggle.tap()
        activity.binding.mondaySelector.binding.dailyReminderSelectorSwitch.performClick()
        activity.binding.btnSave.performClick()
        awaitUntil { activity.isFinishing }
        val user = backend.user
        assertEquals(false, user.pushSettings["supply_alerts"]!!.jsonPrimitive.boolean)
        assertEquals(true, user.pushSettings["daily_reminder"]!!.jsonObject["monday"]!!.jsonPrimitive.boolean)
        assertEquals(true, user.newsletter)
    }
}
