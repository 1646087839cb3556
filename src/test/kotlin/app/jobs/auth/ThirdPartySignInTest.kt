/*
 * Covers the Google and Facebook buttons of the login screen. Each path opens the TERMS sheet,
 * waits for its country, ticks the terms, which the continue button needs, and continues. For
 * Google, the test captures the started sign-in request, sets the account, and delivers RESULT_OK.
 * For Facebook, the account is set before continuing. knownAccount links a "PROVIDER:token" key to
 * a stored user, so that token logs in; an unlinked token signs up and creates the link.
 */
package app.jobs.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import app.terms.ui.ThirdPartyTermsFragment
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.testing.tap
import backend.BackendState
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.btnFacebook
import com.app.tgtg.activities.login.btnGoogle
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.login.terms.TermsConsentView
import com.app.tgtg.activities.main.MainActivity
import com.facebook.AccessToken
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * LoginActivity's Google and Facebook buttons: the country and terms sheet, then the sign-in, whose stand-ins have
 * no account unless a test sets one; a known account logs in, a new one (204) signs up.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartySignInTest {
    @get:Rule val backend = Backend()

    /**
     * The accounts are static fields, so they would otherwise carry into the next test.
     */
    @After fun forgetAccounts() {
        GoogleSignIn.signedInAccount = null
        LoginButton.signedInAccount = null
    }

    private fun knownAccount(key: String) {
        // Links the key, for example "GOOGLE:google-token", to user u1 with a known address.
        backend.server.state.users["u1"] = BackendState.User("u1", "known@example.com", "DK", false)
        backend.server.state.thirdPartyAccounts[key] = "u1"
    }

    /** Taps [button] on the login screen, ticks the terms on the sheet once its country is set, and continues. */
    private fun continueOnTheSheet(button: (LoginActivity) -> View): Pair<LoginActivity, ThirdPartyTermsFragment> {
        val login = Robolectric.buildActivity(LoginActivity::class.java, awaitNextActivity(launchApp())).setup().get()
        tap(button(login))
        // Runs the pending fragment transaction so the sheet can be found by its tag.
        ShadowLooper.idleMainLooper()
        val sheet = login.supportFragmentManager.findFragmentByTag("TERMS") as ThirdPartyTermsFragment
        awaitUntil { sheet.viewModel.country != null }
        val views = sheet.binding!!
        // Continue stays disabled until the terms box is ticked.
        assertFalse(views.btnContinue.isEnabled)
        tap((views.termsConsentView as TermsConsentView).termsCheckBox)
        tap(views.btnContinue)
        return login to sheet
    }

    /** Continues on the sheet after the Google button and answers Google's sign-in screen with [account]. */
    private fun signInWithGoogle(account: GoogleSignInAccount?): LoginActivity {
        val login = continueOnTheSheet { it.binding.btnGoogle }.first
        // The Google button must start its sign-in for a result, with the request code below.
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(4321, request.requestCode) // the Google sign-in's request code, as LoginActivity reads it
        assertEquals(SignInHubActivity::class.java.name, login.packageManager.resolveActivity(request.intent, 0)!!.activityInfo.name)
        // Drains the same start from the plain started-activities queue, so a later
        // awaitNextActivity sees the screen after sign-in, not the sign-in screen.
        shadowOf(login).nextStartedActivity
        // The account must be set before the result arrives, since handling the result reads it.
        GoogleSignIn.signedInAccount = account
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        return login
    }

    @Test
    fun googleWithoutAnAccountIsRefused() {
        val login = signInWithGoogle(null)
        awaitUntil { ShadowToast.getLatestToast() != null }
        // The refusal is shown as a toast with that resource's text.
        assertEquals(login.getString(2132018084), ShadowToast.getTextOfLatestToast())
        assertFalse(signedIn())
        assertTrue(backend.server.state.users.isEmpty())
    }

    @Test
    fun facebookWithoutAnAccountIsRefused() {
        val sheet = continueOnTheSheet { it.binding.btnFacebook }.second
        // A refused attempt leaves the sheet usable again, with continue enabled, and nobody
        // signed in.
        awaitUntil { sheet.binding!!.btnContinue.isEnabled }
        assertFalse(signedIn())
        assertTrue(backend.server.state.users.isEmpty())
    }

    @Test
    fun aKnownGoogleAccountLogsIn() {
        knownAccount("GOOGLE:google-token")
        val login = signInWithGoogle(GoogleSignInAccount("g1", "known@example.com", idToken = "google-token"))
        assertEquals(MainActivity::class.java.name, awaitNextActivity(login).component!!.className)
        assertTrue(signedIn())
    }

    @Test
    fun aKnownFacebookAccountLogsIn() {
        knownAccount("FACEBOOK:facebook-token")
        // The Facebook path reads the token when continue is tapped, so it is set beforehand.
        LoginButton.signedInAccount = AccessToken("facebook-token", "f1")
        val login = continueOnTheSheet { it.binding.btnFacebook }.first
        assertEquals(MainActivity::class.java.name, awaitNextActivity(login).component!!.className)
        assertTrue(signedIn())
    }

    @Test
    fun aNewGoogleAccountSignsUpWithTheSheetsCountry() {
        val login = signInWithGoogle(GoogleSignInAccount("g2", "new@example.com", idToken = "new-token"))
        assertEquals(OptInActivity::class.java.name, awaitNextActivity(login).component!!.className)
        val user = backend.server.state.users.values.single()
        // The new user takes the country loaded for the login screen's sheet.
        assertEquals(login.viewModel.country!!.iso, user.countryId)
        // Signing up also links the Google token key to the new user.
        assertEquals(user.id, backend.server.state.thirdPartyAccounts["GOOGLE:new-token"])
        assertTrue(signedIn())
    }
}
