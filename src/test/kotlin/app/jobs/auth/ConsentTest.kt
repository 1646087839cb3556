package app.jobs.auth

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.userstate.AnalyticsSender
import com.app.tgtg.R
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cookie and tracking consent dialog that a signed-in start shows before the app goes on. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @get:Rule val backend = Backend()

    private fun button(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun answeringTheDialogStoresTheConsentAndTheAppGoesOn() {
        backend.signIn("consent@example.com")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val dialog = splash.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment
        button(dialog.requireView(), splash.getString(R.string.login_screen_consent_ok))!!.performClick()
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
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNull(splash.supportFragmentManager.findFragmentByTag("Cookies Fragment"))
        assertEquals(MainActivity::class.java.name, awaitNextActivity(splash).component!!.className)
    }
}
