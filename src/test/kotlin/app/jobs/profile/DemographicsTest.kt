/*
 * Takes a signed-in user from the main screen's demographics nudge through the questions, checking
 * that each answer reaches the backend before the next question, and ends on the thanks screen. A
 * second test dismisses the nudge instead. Both tests go through start(), which marks the user on
 * the backend to be asked and sets the stored analytics consent to false. It then launches the
 * splash screen, so the main screen is built from the intent the splash starts.
 */
package app.jobs.profile

import android.content.Intent
import app.testing.Backend
import app.testing.Screen
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.userstate.AnalyticsSender
import com.app.tgtg.R
import com.app.tgtg.activities.demographics.DemographicsActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The demographics questions: the main screen's nudge to complete the profile, the answers saved, then the thanks screen. */
@RunWith(RobolectricTestRunner::class)
class DemographicsTest {
    @get:Rule val backend = Backend()

    private fun start(email: String): MainActivity {
        backend.signIn(email)
        backend.call("test/askDemographics?email=$email")
        runBlocking { appGraph().get(AnalyticsSender::class.java).saveConsent(false) }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The main screen is built from the splash's started intent rather than directly, so it
        // gets whatever extras the splash put on it.
        return Robolectric.buildActivity(MainActivity::class.java, awaitNextActivity(splash)).setup().get()
    }

    @Test
    fun theNudgeOpensTheQuestionsWhoseAnswersAreSavedThenThanks() {
        val main = start("demi@example.com")
        Screen(main).click(main.getString(R.string.demographics_nudge_complete))
        val next = awaitNextActivity(main)
        assertEquals(DemographicsActivity::class.java.name, next.component!!.className)
        val questions = Robolectric.buildActivity(DemographicsActivity::class.java, next).setup().get()
        val screen = Screen(questions)
        screen.awaitText(questions.getString(R.string.demographics_question_gender))
        screen.click("Female")
        screen.click(questions.getString(R.string.demographics_next))
        // Each answer is checked on the backend before the next question is read, so a Next that
        // moves on without saving fails here.
        awaitUntil { backend.user.gender == "FEMALE" }
        screen.awaitText(questions.getString(R.string.demographics_question_birthday))
        screen.type(questions.getString(R.string.demographics_birthday_hint), "1990-04-02")
        screen.click(questions.getString(R.string.demographics_next))
        awaitUntil { backend.user.birthDate == "1990-04-02" }
        // The label of the first DietaryPreferences entry is clicked, so the test follows the
        // enum's order and its string resource rather than a fixed text.
        screen.click(questions.getString(DietaryPreferences.entries.first().res))
        screen.click(questions.getString(R.string.demographics_next))
        // After the last question, the thanks screen.
        screen.awaitText("Thanks for telling us!")
        assertTrue(screen.texts().containsAll(listOf("Discover food near you", "Go to your profile")))
    }

    @Test
    fun maybeLaterClosesTheNudgeAndOpensNothing() {
        val main = start("demi@example.com")
        Screen(main).click(main.getString(R.string.demographics_nudge_later))
        // The latest dialog is the nudge: it must be closed, and no intent may have been started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).nextStartedActivity)
    }
}
