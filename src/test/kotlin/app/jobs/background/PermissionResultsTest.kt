package app.jobs.background

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import optin.ui.OptInContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.userstate.AppPreferences
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Permission answers, routed by obnedor's CallbackDispatcher to the screen that asked. */
@RunWith(RobolectricTestRunner::class)
class PermissionResultsTest {
    @get:Rule val backend = Backend()

    /** The push opt-in: its yes asks for the notification permission, and the system's dialog answers [granted]. */
    private fun answerPushOptIn(granted: Boolean): OptInActivity {
        backend.signIn("push-optin@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), OptInActivity::class.java)
            .putExtra(OptInActivity.EXTRA_TYPE, "push").putExtra(OptInActivity.EXTRA_CONTEXT, OptInContext.SIGNUP)
        val optIn = Robolectric.buildActivity(OptInActivity::class.java, intent).setup().get()
        optIn.binding!!.btnPositive.performClick()
        val asked = shadowOf(optIn).lastRequestedPermission
        shadowOf(optIn).nextStartedActivity // the system's permission dialog
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        if (granted) shadowOf(optIn.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        optIn.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        return optIn
    }

    @Test
    fun grantingNotificationsSavesThePushOptInAndTheAppGoesOn() {
        val optIn = answerPushOptIn(granted = true)
        assertEquals(LocationPickerActivity::class.java.name, awaitNextActivity(optIn).component!!.className)
        assertEquals(true, backend.server.state.users.values.single().pushOptIn)
    }

    @Test
    fun aRefusalIsRememberedAndThePushOptInStaysOff() {
        val optIn = answerPushOptIn(granted = false)
        assertEquals(LocationPickerActivity::class.java.name, awaitNextActivity(optIn).component!!.className)
        assertEquals(false, backend.server.state.users.values.single().pushOptIn)
        assertTrue(AppPreferences.hasAskedForNotifications())
    }
}
