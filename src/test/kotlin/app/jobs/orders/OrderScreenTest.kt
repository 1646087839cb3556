package app.jobs.orders

import app.testing.Screen
import app.testing.Backend
import com.app.tgtg.activities.orderview.OrderSwiper
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.OrderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The surprise-bag order screen, opened as the app opens it (Navigator.openOrder). */
@RunWith(RobolectricTestRunner::class)
class OrderScreenTest {
    @get:Rule val backend = Backend()

    /** Signs in with an order of the bakery's bag and opens it. */
    private fun open(): Pair<SurpriseBagOrderActivity, String> {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        return openOrder<SurpriseBagOrderActivity>(orderId, OrderType.MAGICBAG) to orderId
    }

    @Test
    fun anOrderShowsItsStoreBagAndPickupWindow() {
        val screen = Screen(open().first)
        screen.awaitText("Status: ACTIVE")
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Corner Bakery", "Bakery bag", "Quantity: 1")))
        assertTrue(texts.any { it.matches(Regex("Pick up between \\S+T18:00:00Z and \\S+T19:00:00Z")) })
    }

    @Test
    fun cancellingAnOrderReturnsItsBagToStock() {
        val (activity, orderId) = open()
        val screen = Screen(activity)
        screen.click("Cancel order")
        screen.awaitText("Status: CANCELLED")
        assertEquals("CANCELLED", backend.server.state.orders[orderId]!!.state)
        assertEquals(5, backend.server.state.items["1001"]!!.stock)
        assertFalse("Cancel order" in screen.texts())
    }

    @Test
    fun swipingToTheEndCollectsTheOrder() {
        val (activity, orderId) = open()
        val screen = Screen(activity)
        screen.awaitText("Swipe to collect")
        swipe(screen.views<OrderSwiper>().first(), to = 1f)
        screen.awaitText("Status: REDEEMED")
        assertEquals("REDEEMED", backend.server.state.orders[orderId]!!.state)
        assertFalse("Swipe to collect" in screen.texts())
    }

    @Test
    fun aSwipeLetGoBeforeTheEndSnapsBackAndCollectsNothing() {
        val (activity, orderId) = open()
        Screen(activity).awaitText("Swipe to collect")
        val bar = Screen(activity).views<OrderSwiper>().first()
        swipe(bar, to = 0.8f)
        assertEquals(0, bar.progress)
        assertEquals("ACTIVE", backend.server.state.orders[orderId]!!.state)
    }
}
