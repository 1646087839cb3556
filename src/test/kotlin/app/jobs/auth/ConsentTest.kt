package app.jobs.auth

import androidx.fragment.app.DialogFragment
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.viewWithText
import app.userstate.AnalyticsSender
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cookie and tracking consent dialog that a signed-in start shows before the app goes on. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @get:Rule val backend = Backend()

    @Test
    fun answeringTheDialogStoresTheConsentAndTheAppGoesOn() {
        backend.signIn("consent@example.com")
        val splash = launchApp()
        val dialog = splash.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment
        viewWithText(dialog.requireView(), splash.getString(R.string.login_screen_consent_ok)).performClick()
        val next = awaitNextActivity(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val consent = appGraph().get(AnalyticsSender::class.java)
        awaitUntil { runBlocking { consent.hasValidTimestamp() } }
        awaitUntil { backend.call("test/events").contains("\"analytics_consent\":true") }
        assertTrue(runBlocking { consent.hasConsent() })
    }

    @Test
    fun aStoredChoiceIsNotAskedAgain() {
        backend.signIn("consent@example.com")
        runBlocking { appGraph().get(AnalyticsSender::class.java).saveConsent(false) }
        val splash = launchApp()
        assertNull(splash.supportFragmentManager.findFragmentByTag("Cookies Fragment"))
        assertEquals(MainActivity::class.java.name, awaitNextActivity(splash).component!!.className)
    }
}
