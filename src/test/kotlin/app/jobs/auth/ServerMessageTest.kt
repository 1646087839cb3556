/*
 * Launches a signed-in app and checks the server message screen it may open over the main screen.
 * start signs in, stores a consent answer, launches the app and builds the main screen it leads
 * to. In the first test the backend is told to demand an update before start. The main screen must
 * then start the message screen with the blocking and update extras. That screen loads a backend
 * page, ignores back, and on Ok records the page as last seen while staying open. The second test
 * checks that no message screen opens when nothing is demanded.
 */
package app.jobs.auth

import android.view.View
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitNextActivity
import app.testing.nextActivityOrNull
import app.testing.tap
import app.userstate.AnalyticsSender
import app.userstate.PreferencesManager
import com.app.tgtg.activities.ServerMessageActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The server message screen: an update the backend demands at start is shown over the main screen. */
@RunWith(RobolectricTestRunner::class)
class ServerMessageTest {
    @get:Rule val backend = Backend()

    private fun start(): MainActivity {
        backend.signIn("old@example.com")
        // Stores a refusal of analytics consent before launch, so the app starts with a consent
        // choice already saved.
        runBlocking { appGraph().get(AnalyticsSender::class.java).saveConsent(false) }
        val splash = launchApp()
        val next = awaitNextActivity(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun aDemandedUpdateShowsTheBlockingUpdateScreen() {
        backend.call("test/requireUpdate")
        val next = awaitNextActivity(start())
        assertEquals(ServerMessageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(ServerMessageActivity.EXTRA_BLOCKING, false))
        assertTrue(next.getBooleanExtra(ServerMessageActivity.EXTRA_UPDATE, false))
        val screen = Robolectric.buildActivity(ServerMessageActivity::class.java, next).setup().get()
        // The shadow WebView reports the URL the message screen loaded.
        val page = shadowOf(screen.binding.webView).lastLoadedUrl
        assertTrue(page.startsWith(backend.server.url))
        // Strips the backend URL to get the path and fetches the same page through the backend,
        // checking its content.
        assertTrue(backend.call(page.removePrefix(backend.server.url)).contains("Time to update"))
        assertEquals(View.VISIBLE, screen.binding.btnClose.visibility)
        // A blocking message must survive the back button.
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(!screen.isFinishing)
        // Ok asks Play for the update; without the Play Store there is none, and the blocking screen stays.
        tap(screen.binding.btnClose)
        ShadowLooper.idleMainLooper()
        // Ok stores the shown page's URL under LAST_SEEN_KEY.
        assertEquals(page, PreferencesManager.appDataStorage.getString(ServerMessageActivity.LAST_SEEN_KEY, null))
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun withoutAMessageTheMainScreenStays() {
        val main = start()
        // Any other activity started within the wait is ignored; only the message screen fails the
        // check.
        assertNull(nextActivityOrNull(main, 3_000)?.takeIf { it.component?.className == ServerMessageActivity::class.java.name })
    }
}
