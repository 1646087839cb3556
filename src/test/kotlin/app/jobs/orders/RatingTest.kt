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
import org.junit.Assert.assertTrue
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.Shadows.shadowOf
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
        // The bag's content: five stars, then the store: five stars and a reason, then the follow-up questions.
        screen.click("☆", last = true)
        screen.touch("There was too little food")
        screen.click("☆", last = true)
        screen.click("I had to wait a long time")
        screen.click("Yes")
        screen.click("No")
        screen.type("", "25")
        screen.click("Next")
        // Would they buy it again: yes; closing sends the rating.
        screen.click("Yes")
        screen.click("Close")
        awaitUntil { backend.server.state.orders[orderId]!!.rating != null }
        val sent = backend.server.state.orders[orderId]!!
        assertEquals(2, sent.overallRating)
        val answers = sent.rating!!
        assertEquals(listOf("content_too_little"), answers["item_rating"]!!.jsonObject["reasons"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(true, answers["shopped_here_before"]!!.jsonPrimitive.boolean)
        assertEquals("25", answers["how_much_spent"]!!.jsonPrimitive.content)
        awaitUntil { sent.wouldBuyAgain == true }
        assertTrue(rating.isFinishing)
        // Back on the order, it is rated and asks no more.
        shadowOf(order).receiveResult(next, shadowOf(rating).resultCode, shadowOf(rating).resultIntent)
        Screen(order).await { "How was your order?" !in Screen(order).texts() }
    }
}
