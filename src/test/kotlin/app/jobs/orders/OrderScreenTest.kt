package app.jobs.orders

import app.testing.Screen
import android.app.Activity
import app.di.Navigator
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.OrderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The surprise-bag order screen, opened as the app opens it (Navigator.openOrder). */
@RunWith(RobolectricTestRunner::class)
class OrderScreenTest {
    @get:Rule val backend = Backend()

    @Test
    fun anOrderShowsItsStoreBagAndPickupWindow() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val screen = openOrder(orderId)
        awaitUntil { "Status: ACTIVE" in Screen(screen).texts() }
        val texts = Screen(screen).texts()
        assertTrue(texts.containsAll(listOf("Corner Bakery", "Bakery bag", "Quantity: 1")))
        assertTrue(texts.any { it.matches(Regex("Pick up between \\S+T18:00:00Z and \\S+T19:00:00Z")) })
    }

    @Test
    fun cancellingAnOrderReturnsItsBagToStock() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val screen = openOrder(orderId)
        awaitUntil { "Cancel order" in Screen(screen).texts() }
        Screen(screen).click("Cancel order")
        awaitUntil { "Status: CANCELLED" in Screen(screen).texts() }
        assertEquals("CANCELLED", backend.server.state.orders[orderId]!!.state)
        assertEquals(5, backend.server.state.items["1001"]!!.stock)
        assertFalse("Cancel order" in Screen(screen).texts())
    }

    @Test
    fun swipingToTheEndCollectsTheOrder() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val screen = openOrder(orderId)
        awaitUntil { "Swipe to collect" in Screen(screen).texts() }
        swipe(swiper(screen), to = 1f)
        awaitUntil { "Status: REDEEMED" in Screen(screen).texts() }
        assertEquals("REDEEMED", backend.server.state.orders[orderId]!!.state)
        assertFalse("Swipe to collect" in Screen(screen).texts())
    }

    @Test
    fun aSwipeLetGoBeforeTheEndSnapsBackAndCollectsNothing() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val screen = openOrder(orderId)
        awaitUntil { "Swipe to collect" in Screen(screen).texts() }
        val bar = swiper(screen)
        swipe(bar, to = 0.8f)
        assertEquals(0, bar.progress)
        assertEquals("ACTIVE", backend.server.state.orders[orderId]!!.state)
    }

    private fun openOrder(orderId: String): SurpriseBagOrderActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openOrder(host, orderId, null, OrderType.MAGICBAG, null, false)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
    }
}
