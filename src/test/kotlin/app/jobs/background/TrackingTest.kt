package app.jobs.background

import android.os.SystemClock
import app.testing.Backend
import app.testing.awaitUntil
import app.util.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.jobs.rewards.start
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import app.api2.EventRepository
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import app.testing.appGraph
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tracking batches the main screen sends as it comes to the front (api/tracking/v1/events). */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @get:Rule val backend = Backend()

    private fun sent(type: String) = Regex("\"type\":\"$type\"").findAll(backend.call("test/events")).count()

    @Test
    fun theMainScreenSendsOneHeartbeatADay() {
        backend.signIn("heartbeat@example.com")
        // The device's clock shows today's date (Robolectric's starts in 1970), which the daily heartbeat goes by.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val main = openMain()
        awaitUntil { sent("HEARTBEAT") == 1 }
        main.pause().stop().restart().resume()
        Thread.sleep(500)
        assertEquals(1, sent("HEARTBEAT"))
    }

    /** The cards seen in Discover's feed after a start from the launcher go out as impressions when the app comes back. */
    @Test
    fun theBagsSeenInTheDiscoverFeedReachTheBackend() {
        val main = backend.start("feed@example.com")
        val queued = appGraph().get(EventRepository::class.java).impressionStore
        awaitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); runBlocking { queued.count() } > 0 }
        main.pause().stop().restart().resume()
        awaitUntil { sent("IMPRESSIONS") > 0 }
        assertTrue(backend.call("test/events").contains("\"context_type\":\"BUCKET\""))
    }

    @Test
    fun theBagsSeenInTheBrowseListGoOutAsOneBatchOnTheNextStart() {
        backend.signIn("impressions@example.com")
        pickPlace()
        val main = openMain(NavigationTab.BROWSE)
        val list = main.get().supportFragmentManager.findFragmentByTag(NavigationTab.BROWSE.name)!!.requireView().findViewById<RecyclerView>(R.id.container)
        awaitUntil { list.childCount > 0 }
        val queued = appGraph().get(EventRepository::class.java).impressionStore
        // The list counts the bags shown as it resumes (after a 300 ms look on the main looper).
        main.pause().stop().restart().resume()
        awaitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); runBlocking { queued.count() } > 0 }
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        val seen = runBlocking { queued.count() }
        main.pause().stop().restart().resume()
        awaitUntil { sent("IMPRESSIONS") == seen }
        assertEquals("one batch", 1, Regex("\\[\\{\"type\":\"IMPRESSIONS\"").findAll(backend.call("test/events")).count())
        assertEquals(0, runBlocking { queued.count() })
    }
}
