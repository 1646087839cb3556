package app.jobs.orders

import android.content.Intent
import android.net.Uri
import app.testing.Backend
import app.testing.Screen
import app.testing.awaitNextActivity
import app.testing.awaitUntil
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.orderview.OrderSwiper
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.rating.v1.RatingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Rating a collected order: the order screen asks for stars once the order is collected, and the rating link
 * (as the rating notification opens it) asks at once; the stars open the rating's questions, whose answers go to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    @get:Rule val backend = Backend()

    @Test
    fun aCollectedOrderIsRatedFromTheRatingLink() {
        backend.signIn("rater@example.com")
        val orderId = createOrder("1001")
        val collected = openOrderFromMain(Intent())
        swipe(Screen(collected).views<OrderSwiper>().first(), to = 1f)
        // Collected, the order offers its rating.
        Screen(collected).awaitText("How was your order?")
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://rating?orderId=$orderId"))).setup().get()
        val order = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, awaitNextActivity(link)).setup().get()
        Screen(order).click("2 ★")
        val next = awaitNextActivity(order)
        assertEquals(RatingActivity::class.java.name, next.component!!.className)
        val rating = Robolectric.buildActivity(RatingActivity::class.java, next).setup().get()
        val screen = Screen(rating)
        screen.awaitText("Question 1")
        println(screen.texts())
        awaitUntil { backend.server.state.orders[orderId]!!.rating != null }
        val sent = backend.server.state.orders[orderId]!!.rating!!
        println(sent)
        assertEquals(2, backend.server.state.orders[orderId]!!.overallRating)
    }
}
