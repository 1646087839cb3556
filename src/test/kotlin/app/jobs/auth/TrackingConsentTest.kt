/*
 * Opens the tracking consent screen from the legal page's privacy settings entry for a signed-in
 * user and checks each answer. Accepting stores consent and sends an analytics_consent true event.
 * Refusing sends false and stores no consent, but still keeps a valid timestamp. A category's
 * details open the detail screen. openFromLegal asserts the legal entry leads to the consent
 * screen before building it.
 */
package app.jobs.auth

import android.content.Intent
import app.testing.Backend
import app.testing.Screen
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.tap
import app.testing.viewWithText
import app.userstate.AnalyticsSender
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The privacy settings of the legal page: the tracking consent screen and the choice it stores and sends. */
@RunWith(RobolectricTestRunner::class)
class TrackingConsentTest {
    @get:Rule val backend = Backend()

    private fun openFromLegal(): TrackingConsentActivity {
        backend.signIn("tracy@example.com")
        // An empty intent is enough to build the legal page.
        val legal = Robolectric.buildActivity(LegalActivity::class.java, Intent()).setup().get()
        // The entry is found by its displayed string and tapped like a user would.
        tap(viewWithText(legal.window.decorView, legal.getString(R.string.legal_privacy_settings)))
        val next = awaitNextActivity(legal)
        assertEquals(TrackingConsentActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(TrackingConsentActivity::class.java, next).setup().get()
    }

    @Test
    fun optingInIsStoredAndSentToTheBackend() {
        val activity = openFromLegal()
        // The bare lookup is there for the privacy policy line being on screen.
        viewWithText(activity.window.decorView, "Read more about how we use your data in our privacy policy")
        tap(viewWithText(activity.window.decorView, activity.getString(R.string.login_screen_consent_ok)))
        val consent = appGraph().get(AnalyticsSender::class.java)
        // Polls the backend's recorded events until the consent event carries true.
        awaitUntil { backend.call("test/events").contains("\"analytics_consent\":true") }
        assertTrue(runBlocking { consent.hasConsent() })
        assertTrue(activity.viewModelTracking().isOptedIn())
    }

    @Test
    fun refusingIsStoredAsNoConsent() {
        val activity = openFromLegal()
        tap(viewWithText(activity.window.decorView, activity.getString(R.string.login_screen_consent_hide)))
        val consent = appGraph().get(AnalyticsSender::class.java)
        awaitUntil { backend.call("test/events").contains("\"analytics_consent\":false") }
        // A refusal still counts as an answer: a valid timestamp is kept while consent stays
        // false.
        assertTrue(runBlocking { consent.hasValidTimestamp() })
        assertFalse(runBlocking { consent.hasConsent() })
    }

    @Test
    fun aCategorysDetailsOpenTheDetailScreen() {
        val activity = openFromLegal()
        // Clicks by displayed text, the details link of a category.
        Screen(activity).click(activity.getString(R.string.login_screen_consent_details))
        val next = awaitNextActivity(activity)
        assertEquals(TrackingConsentDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(TrackingConsentDetailActivity::class.java, next).setup().get()
        // The detail screen has to stay open and show the necessary category's title.
        assertFalse(detail.isFinishing)
        viewWithText(detail.window.decorView, detail.getString(R.string.consent_necessary_title))
    }
}
