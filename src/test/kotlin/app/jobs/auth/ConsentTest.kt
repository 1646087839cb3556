/*
 * Tests the cookie and tracking consent dialog that the splash screen shows on a signed-in start.
 * Each test signs in on the fake backend, launches the app, finds the dialog by its fragment tag
 * and taps buttons by their text. It then checks which activity follows and what AnalyticsSender
 * stored. Backend events show what was reported to the server.
 */
package app.jobs.auth

import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import app.cookies.DetailsDialog
import app.testing.findViews
import app.testing.nextActivityOrNull
import app.testing.tap
import com.app.tgtg.activities.login.SplashActivity
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowLooper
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
import org.robolectric.annotation.Config

/** The cookie and tracking consent dialog that a signed-in start shows before the app goes on. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @get:Rule val backend = Backend()

    @Test
    fun answeringTheDialogStoresTheConsentAndTheAppGoesOn() {
        backend.signIn("consent@example.com")
        val splash = launchApp()
        // The splash adds the dialog under this tag; if it is not shown, the cast fails the test.
        val dialog = splash.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment
        // Looked up to check that the dialog shows its cookie-policy note.
        viewWithText(dialog.requireView(), "You can change your choice at any time. Read more in our cookie policy")
        tap(viewWithText(dialog.requireView(), splash.getString(R.string.login_screen_consent_ok)))
        val next = awaitNextActivity(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val consent = appGraph().get(AnalyticsSender::class.java)
        // Storing and reporting the consent happen after the app moves on, so both are awaited
        // rather than checked at once.
        awaitUntil { runBlocking { consent.hasValidTimestamp() } }
        awaitUntil { backend.call("test/events").contains("\"analytics_consent\":true") }
        assertTrue(runBlocking { consent.hasConsent() })
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun okInACountryThatAsksForConsentStoresTheConsent() {
        backend.signIn("consent@example.com")
        val splash = launchApp()
        val dialog = splash.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment
        tap(viewWithText(dialog.requireView(), splash.getString(R.string.login_screen_consent_ok)))
        assertEquals(MainActivity::class.java.name, awaitNextActivity(splash).component!!.className)
        // The answer is stored and reported as consent, never as a refusal.
        awaitUntil { backend.call("test/events").split("\"analytics_consent\"").size > 2 }
        // No event may report consent as false.
        assertFalse(backend.call("test/events").contains("\"analytics_consent\":false"))
        assertTrue(runBlocking { appGraph().get(AnalyticsSender::class.java).hasConsent() })
    }

    /** Signs in, starts the app and taps [button] on the consent dialog; returns the splash and the dialog. */
    private fun tapOnTheDialog(button: Int): Pair<SplashActivity, DialogFragment> {
        backend.signIn("consent@example.com")
        val splash = launchApp()
        val dialog = splash.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment
        tap(viewWithText(dialog.requireView(), splash.getString(button)))
        // Runs the work that the tap posted to the main looper before the caller checks the
        // result.
        ShadowLooper.idleMainLooper()
        return splash to dialog
    }

    @Test
    fun notNowGoesOnWithoutStoringAChoice() {
        // Tapping "not now" moves on, but without a stored timestamp, because no choice was saved.
        val splash = tapOnTheDialog(R.string.login_screen_consent_hide).first
        assertEquals(MainActivity::class.java.name, awaitNextActivity(splash).component!!.className)
        assertFalse(runBlocking { appGraph().get(AnalyticsSender::class.java).hasValidTimestamp() })
    }

    @Test
    fun detailsAndCustomiseShowThePurposesAndTheAnswerAfterThemIsStored() {
        val (splash, dialog) = tapOnTheDialog(R.string.login_screen_consent_customize)
        // The first pass checks the details that customise already opened; the second taps the
        // details button and checks it again.
        for (button in listOf(null, R.string.login_screen_consent_details)) {
            button?.let { tap(viewWithText(dialog.requireView(), splash.getString(it))); ShadowLooper.idleMainLooper() }
            val details = dialog.childFragmentManager.findFragmentByTag("Details") as DetailsDialog
            viewWithText(details.requireView(), splash.getString(R.string.consent_marketing_body))
            // The details dialog has exactly one image button, which closes it.
            tap(findViews(details.requireView()) { it is ImageButton }.single())
            ShadowLooper.idleMainLooper()
        }
        // While only the details were opened and closed, the splash starts nothing within the wait
        // of 500.
        assertNull(nextActivityOrNull(splash, 500))
        // The answer given after the details is stored like a direct answer.
        tap(viewWithText(dialog.requireView(), splash.getString(R.string.login_screen_consent_ok)))
        assertEquals(MainActivity::class.java.name, awaitNextActivity(splash).component!!.className)
        awaitUntil { runBlocking { appGraph().get(AnalyticsSender::class.java).hasValidTimestamp() } }
    }

    @Test
    fun aStoredChoiceIsNotAskedAgain() {
        backend.signIn("consent@example.com")
        // A stored refusal counts as an answer, so the dialog is not shown again and the app goes
        // straight on.
        runBlocking { appGraph().get(AnalyticsSender::class.java).saveConsent(false) }
        val splash = launchApp()
        assertNull(splash.supportFragmentManager.findFragmentByTag("Cookies Fragment"))
        assertEquals(MainActivity::class.java.name, awaitNextActivity(splash).component!!.className)
    }
}
