/*
 * Drives the email sign-up and log-in screens under Robolectric against the Backend rule, whose
 * server state the tests seed beforehand and inspect afterwards. The helpers chain screen to
 * screen. openEmailScreen launches the app, expects the login screen, taps its email button and
 * builds the email screen. enterEmail and enterCode each return the intent the current screen
 * starts, so a test can first assert where it leads and then build that screen with open.
 * knownUser stores a user with the address, which makes continuing from the email screen go
 * straight to the code screen instead of the terms screen.
 */
package app.jobs.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ListView
import android.widget.TextView
import app.testing.tap
import com.app.tgtg.R
import app.testing.Backend
import backend.BackendState
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.findViews
import app.testing.swipeTo
import app.testing.swipeUp
import app.testing.typeInto
import app.testing.viewWithText
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.btnEmail
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.login.terms.TermsAccessActivity
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Sign-up and log-in by email code, from the login screen. */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {
    /**
     * The rule's server state is where the tests check what the app actually sent: created users,
     * logins and so on.
     */
    @get:Rule val backend = Backend()

    /**
     * setup() runs the activity through create, start and resume with the given intent, so the
     * intent captured from the previous screen is the one replayed.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Compares class names of the intent's explicit component; an intent without a component fails
     * here with a NullPointerException.
     */
    private fun assertOpens(type: Class<*>, intent: Intent) = assertEquals(type.name, intent.component!!.className)

    /** The app's start (LoginActivity on a fresh install) → email button: the email screen. */
    private fun openEmailScreen(): EmailAccessActivity {
        // On a fresh install the first screen the launch starts is expected to be the login
        // screen.
        val toLogin = awaitNextActivity(launchApp())
        assertOpens(LoginActivity::class.java, toLogin)
        val login = open(LoginActivity::class.java, toLogin)
        tap(login.binding.btnEmail)
        // The tap on the email button must start the next activity, which is awaited here rather
        // than built directly.
        val next = awaitNextActivity(login)
        assertOpens(EmailAccessActivity::class.java, next)
        return open(EmailAccessActivity::class.java, next)
    }

    /** Types [email] on the email screen and continues; returns the next screen's intent. */
    private fun enterEmail(email: String): Intent {
        val emailScreen = openEmailScreen()
        typeInto(emailScreen.binding!!.emailInput, email)
        tap(emailScreen.binding!!.btnContinue)
        // The longer wait leaves time for the backend call that continuing triggers before the
        // next screen is started.
        return awaitNextActivity(emailScreen, 30_000)
    }

    /** Types the backend's code for [email] on the code screen; returns the next screen's intent. */
    private fun enterCode(intent: Intent, email: String): Intent {
        assertOpens(EmailCodeAccessActivity::class.java, intent)
        val codeScreen = open(EmailCodeAccessActivity::class.java, intent)
        // pinFor returns the code the backend issued for that address, so the test types the right
        // code without any mail.
        typeInto(codeScreen.binding!!.codeInput, backend.pinFor(email))
        tap(codeScreen.binding!!.btnContinue)
        return awaitNextActivity(codeScreen, 30_000)
    }

    private fun knownUser(email: String) {
        // Seeding this user is what turns the flow into a log-in: a known address leads to the
        // code screen, as logInByEmailCode relies on.
        backend.server.state.users["u1"] = BackendState.User("u1", email, "DK", false)
    }

    @Test
    fun signUpByEmail() {
        val toTerms = enterEmail("new@example.com")
        assertOpens(TermsAccessActivity::class.java, toTerms)
        val terms = open(TermsAccessActivity::class.java, toTerms)
        // The country has to be loaded before the terms box is ticked; the sign-up button is
        // awaited separately below.
        awaitUntil { terms.viewModel.country != null }
        tap(terms.binding!!.termsConsent.termsCheckBox)
        awaitUntil { terms.binding!!.btnSignup.isEnabled }
        tap(terms.binding!!.btnSignup)
        // After sign-up, the terms screen leads to the code screen, and the code completes the new
        // account.
        val optIn = enterCode(awaitNextActivity(terms), "new@example.com")
        assertOpens(OptInActivity::class.java, optIn)
        // Exactly one user must exist, with the typed address.
        assertEquals(listOf("new@example.com"), backend.server.state.users.values.map { it.email })
        assertTrue(signedIn())
    }

    @Test
    fun theCountryAndTheNewsletterChosenOnTheTermsScreenGoWithTheSignUp() {
        // The controller is kept, not just the activity, so the screen can be recreated later in
        // the test.
        val screen = Robolectric.buildActivity(TermsAccessActivity::class.java, enterEmail("new@example.com")).setup()
        awaitUntil { screen.get().viewModel.country != null }
        var views = screen.get().binding!!
        // Child 1 of the consent view is the text carrying the links; each URL must be the backend
        // URL followed by its path.
        val termsText = views.termsConsent.getChildAt(1) as TextView
        assertEquals(listOf("terms-and-conditions", "privacy").map { backend.server.url + it }, termsText.urls.map { it.url })
        tap(views.etCountryText)
        val picker = screen.get().dialog!!
        assertTrue(picker.isShowing)
        val list = picker.contentView.findViewById<ListView>(R.id.listView)
        // Swipes up to 60 times, each time by three quarters of the list height, and stops swiping
        // once a row reads Italy; with a 400 px list, each swipe moves 300 px.
        repeat(60) { if (findViews(list) { it is TextView && it.text.toString() == "Italy" }.isEmpty()) swipeUp(list, list.height * 3 / 4) }
        viewWithText(list, "Italy").let { swipeTo(it); tap(it) }
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration().toLong(), TimeUnit.MILLISECONDS) // a list takes a tap once its row has shown as pressed
        assertEquals("Italy", views.etCountryText.text.toString())
        assertFalse(picker.isShowing)
        // Turning the phone builds the screen anew, which loads and sends the country list again: the pick stays.
        val sent = screen.get().viewModel.countries
        // Recreating destroys the old activity, so the binding is read again from the new one.
        val terms = screen.recreate().get()
        views = terms.binding!!
        // The identity check waits for the new screen's own country list instead of accepting the
        // one captured before recreation.
        awaitUntil { terms.viewModel.countries !== sent }
        // Runs pending main-thread work so the restored pick reaches the country field.
        ShadowLooper.idleMainLooper()
        assertEquals("Italy", views.etCountryText.text.toString())
        assertFalse(views.newsletterBox.isChecked) // Italy asks for an explicit opt-in
        tap(views.newsletterBox)
        tap(views.termsConsent.termsCheckBox)
        awaitUntil { views.btnSignup.isEnabled }
        tap(views.btnSignup)
        awaitNextActivity(terms)
        val user = backend.server.state.users.values.single()
        // Comparing a pair checks both the chosen country and the newsletter opt-in in one
        // assertion.
        assertEquals("IT" to true, user.countryId to user.newsletter)
    }

    @Test
    fun termsBoxUntickedKeepsSignUpDisabled() {
        val terms = open(TermsAccessActivity::class.java, enterEmail("new@example.com"))
        awaitUntil { terms.viewModel.country != null }
        assertFalse(terms.binding!!.btnSignup.isEnabled)
        // Tapping a disabled button must not send a sign-up, so no user is created.
        tap(terms.binding!!.btnSignup)
        assertTrue(backend.server.state.users.isEmpty())
    }

    @Test
    fun logInByEmailCode() {
        knownUser("old@example.com")
        val main = enterCode(enterEmail("old@example.com"), "old@example.com")
        assertOpens(MainActivity::class.java, main)
        assertTrue(signedIn())
    }

    @Test
    fun aWrongCodeShowsTheErrorAndDoesNotSignIn() {
        knownUser("old@example.com")
        val codeScreen = open(EmailCodeAccessActivity::class.java, enterEmail("old@example.com"))
        // A fixed code that is expected not to match the one the backend issued.
        typeInto(codeScreen.binding!!.codeInput, "000000")
        tap(codeScreen.binding!!.btnContinue)
        awaitUntil { codeScreen.binding!!.errorMessage.visibility == View.VISIBLE }
        assertFalse(signedIn())
    }

    @Test
    fun anInvalidAddressShowsTheErrorAndSendsNothing() {
        val emailScreen = openEmailScreen()
        typeInto(emailScreen.binding!!.emailInput, "not-an-address")
        tap(emailScreen.binding!!.btnContinue)
        // The address is rejected on the device, so the backend records no login request.
        assertTrue(emailScreen.binding!!.emailLayout.error != null)
        assertTrue(backend.server.state.logins.isEmpty())
    }
}
