/*
 * Checks that a push token handed to the push service is saved as the signed-in user's pushToken
 * on the test backend, whether it arrives after sign-in or before it. Each test builds the service
 * through Robolectric, calls onNewToken directly, then polls the backend's state until the token
 * shows.
 */
package app.jobs.background

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.push.PushMessagingService
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The device's push token, which the push service hands the app, saved on the backend (api/app/v1/savePushToken). */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    @get:Rule val backend = Backend()

    private fun newToken(token: String) = Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken(token)

    /**
     * single() fails unless the backend holds exactly one user, so each test signs in just one
     * account.
     */
    private fun savedToken() = backend.server.state.users.values.single().pushToken

    @Test
    fun aNewTokenIsSavedForTheSignedInUser() {
        backend.signIn("push@example.com")
        newToken("token-1")
        awaitUntil { savedToken() == "token-1" }
    }

    @Test
    fun aTokenThatCameBeforeSignInIsSavedWhenTheMainScreenStarts() {
        newToken("token-2")
        // The pause lets the token's handling run while nobody is signed in, so the null read
        // below follows that handling.
        Thread.sleep(300)
        backend.signIn("push2@example.com")
        assertEquals(null, savedToken())
        // Only the main screen's start sends the held token, which the wait below then finds
        // saved.
        Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup()
        awaitUntil { savedToken() == "token-2" }
    }
}
