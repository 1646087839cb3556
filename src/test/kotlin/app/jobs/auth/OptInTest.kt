/*
 * Reaches the newsletter opt-in by signing up through the app's AuthRepository rather than through
 * screens. The sign-up returns a polling id, and logging in with the backend's pin and that id
 * completes it. The tests answer the opt-in and check three things: the next screen, that the
 * device setting and the backend user agree, and the answer the analytics event carries.
 */
package app.jobs.auth

import app.api2.AuthRepository
import app.api2.UserRepository
import app.testing.tap
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import kotlinx.coroutines.runBlocking
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The newsletter opt-in that follows a sign-up (the intent EmailCodeAccessActivity starts it with). */
@RunWith(RobolectricTestRunner::class)
class OptInTest {
    @get:Rule val backend = Backend()

    /** Signs up through the app's own auth, with the sign-up screen's newsletter choice [newsletter]. */
    private fun openAfterSignUp(newsletter: Boolean): OptInActivity {
        val auth = appGraph().get(AuthRepository::class.java)
        runBlocking {
            // getOrThrow fails the test on any error; the polling id from the sign-up is what the
            // pin log-in completes.
            val wait = auth.signUpByEmail(SignUpByEmailRequest("optin@example.com", AuthRepository.DEVICE_TYPE, newsletter, true, "DK")).getOrThrow()
            auth.loginByRequestPin("optin@example.com", backend.pinFor("optin@example.com"), wait.pollingId!!).getOrThrow()
        }
        return openNewsletterOptIn()
    }

    /** The newsletter choice on the device and on the backend. */
    private fun wantsNewsletter() = listOf(
        appGraph().get(UserRepository::class.java).getSettings().wantsNewsletter(),
        backend.server.state.users.values.single().newsletter,
    )

    /**
     * Polls the backend's recorded events until the Core_Email_Optin event shows an Answer, then
     * returns its value.
     */
    private fun trackedAnswer(): String? {
        var answer: String? = null
        awaitUntil {
            // [^}]* keeps the match inside one JSON object; for
            // {"event":"Core_Email_Optin","Answer":"Opt_In"} the captured group is Opt_In.
            answer = Regex("\"Core_Email_Optin\"[^}]*\"Answer\":\"(\\w+)\"").find(backend.call("test/events"))?.groupValues?.get(1)
            answer != null
        }
        return answer
    }

    @Test
    fun acceptingTheNewsletterGoesOnToTheLocationPicker() {
        // The sign-up declines the newsletter, so accepting here must switch it on in both places.
        val optIn = openAfterSignUp(newsletter = false)
        tap(optIn.binding!!.btnPositive)
        val next = awaitNextActivity(optIn)
        assertEquals(LocationPickerActivity::class.java.name, next.component!!.className)
        // The location picker has to be opened in its onboarding mode.
        assertTrue(next.getBooleanExtra("IS_ONBOARDING", false))
        assertEquals(listOf(true, true), wantsNewsletter())
        assertEquals("Opt_In", trackedAnswer())
    }

    @Test
    fun decliningTurnsTheNewsletterOff() {
        // The sign-up accepts the newsletter, so declining here must switch it off in both places.
        val optIn = openAfterSignUp(newsletter = true)
        tap(optIn.binding!!.btnNegative)
        awaitNextActivity(optIn)
        assertEquals(listOf(false, false), wantsNewsletter())
        assertEquals("Opt_Out", trackedAnswer())
    }
}
