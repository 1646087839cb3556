/*
 * Checks the unique WorkManager job "UserPolling2" that the email code screen runs while it waits
 * for the sign-in link. Opening the link on the backend lets the job succeed and the screen hand
 * over to MainActivity, while going back cancels the job and finishes the screen. Each test first
 * signs up through AuthRepository to get a polling id, then opens EmailCodeAccessActivity with
 * that id in its extras.
 */
package app.jobs.background

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api2.AuthRepository
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import app.userstate.AppPreferences
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** "UserPolling2": the email code screen polls until the link in the sign-in email is opened. */
@RunWith(RobolectricTestRunner::class)
class UserPollingTest {
    @get:Rule val backend = Backend()

    /** Signs [email] up as the terms screen does and opens the code screen it starts once the backend answers WAIT. */
    private fun openCodeScreen(email: String): Pair<EmailCodeAccessActivity, String> {
        // The sign-up answers WAIT with a pollingId, and getOrThrow fails the test at once if the
        // request itself fails.
        val wait = runBlocking {
            appGraph().get(AuthRepository::class.java).signUpByEmail(SignUpByEmailRequest(email, AuthRepository.DEVICE_TYPE, false, true, "DK")).getOrThrow()
        }
        AppPreferences.setSignUpInProgress(false)
        val intent = Intent(ApplicationProvider.getApplicationContext(), EmailCodeAccessActivity::class.java)
            .putExtra("email", email).putExtra("pollingId", wait.pollingId).putExtra("signUp", false)
        // The !! fails the test if the WAIT answer came without a polling id.
        return Robolectric.buildActivity(EmailCodeAccessActivity::class.java, intent).setup().get() to wait.pollingId!!
    }

    /**
     * single() expects exactly one WorkInfo under the unique name, so a second enqueue or none at
     * all fails the test.
     */
    private fun polling(screen: EmailCodeAccessActivity) = WorkManager.getInstance(screen).getWorkInfosForUniqueWork("UserPolling2").get().single()

    @Test
    fun openingTheEmailLinkSignsTheWaitingScreenIn() {
        val (screen, pollingId) = openCodeScreen("link-login@example.com")
        val polling = polling(screen)
        assertEquals(false, polling.state.isFinished)
        // The backend's confirm call for this polling id stands in for opening the email's link.
        backend.call("test/confirm?polling_id=$pollingId")
        // The wait allows up to 20 000 ms for the job's next poll to see the confirmation and
        // start MainActivity.
        assertEquals(MainActivity::class.java.name, awaitNextActivity(screen, 20_000).component!!.className)
        // The state is read by the id taken before the confirm, so it is that same job, not a new
        // one, that finished SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(screen).getWorkInfoById(polling.id).get()!!.state)
    }

    @Test
    fun leavingTheCodeScreenStopsThePolling() {
        val (screen, _) = openCodeScreen("link-back@example.com")
        screen.onBackPressedDispatcher.onBackPressed()
        awaitUntil { polling(screen).state == WorkInfo.State.CANCELLED }
        assertTrue(screen.isFinishing)
    }
}
