package app.jobs.auth

import android.content.Intent
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.tap
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.activities.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A session the backend no longer knows: the next refused request sends the user to the login screen. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {
    @get:Rule val backend = Backend()

    /** A signed-in screen that calls the backend on a click: the opt-in after sign-up; [end] is the test hook run before the click. */
    private fun clickOnSignedInScreen(end: String): Intent {
        backend.signIn("expiry@example.com")
        val optIn = openNewsletterOptIn()
        backend.call(end)
        tap(optIn.binding!!.btnPositive)
        return awaitNextActivity(optIn)
    }

    @Test
    fun anUnrefreshable401OpensTheLoginScreen() {
        val next = clickOnSignedInScreen("test/revokeSessions")
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("unauthorized", false))
        assertFalse(signedIn())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheUserStays() {
        val next = clickOnSignedInScreen("test/expireTokens")
        assertEquals(LocationPickerActivity::class.java.name, next.component!!.className)
        assertTrue(signedIn())
    }
}
