package app.jobs.orders

import app.testing.Screen
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.testing.Backend
import app.testing.appGraph
import app.testing.awaitUntil
import com.app.tgtg.activities.rating.v1.RatingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rating a collected order: RatingActivity with the order and the stars given, its questions, then rateOrder. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    @get:Rule val backend = Backend()

    @Test
    fun answeringTheQuestionsSendsTheRating() {
        backend.signIn("rater@example.com")
        val orderId = createOrder("1001")
        val order = runBlocking { appGraph().get(ApiService::class.java).getOrder(orderId).getOrThrow().order }
        val intent = Intent(ApplicationProvider.getApplicationContext(), RatingActivity::class.java).putExtra("order", order).putExtra("rating", 4)
        val screen = Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()
        awaitUntil { "Question 1 · 20%" in Screen(screen).texts() }
        Screen(screen).click("content too little")
        Screen(screen).click("Close")
        assertTrue(screen.isFinishing)
        awaitUntil { backend.server.state.orders[orderId]!!.overallRating != null }
        assertEquals(4, backend.server.state.orders[orderId]!!.overallRating)
        assertEquals(4, shadowOf(screen).resultIntent.getIntExtra("ORDER_RATING", 0))
    }
}
