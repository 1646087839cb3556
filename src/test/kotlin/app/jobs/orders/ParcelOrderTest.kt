package app.jobs.orders

import app.testing.Screen
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.R
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Parcel orders: ManufacturerOrderActivity, opened as the app opens an order of type MANUFACTURER. */
@RunWith(RobolectricTestRunner::class)
class ParcelOrderTest {
    @get:Rule val backend = Backend()

    /** Opens the parcel order [orderId] once it shows, and cancels it, confirming in the dialog. */
    private fun cancel(orderId: String): ManufacturerOrderActivity {
        val activity = openOrder<ManufacturerOrderActivity>(orderId, OrderType.MANUFACTURER)
        val screen = Screen(activity)
        screen.awaitText("Bread parcel")
        screen.click("Cancel order")
        screen.click("Yes, cancel")
        return activity
    }

    @Test
    fun aParcelOrderShowsAndCanBeCancelled() {
        backend.signIn("parcel@example.com")
        val orderId = createOrder("2001")
        val screen = Screen(cancel(orderId))
        awaitUntil { backend.server.state.orders[orderId]!!.state == "CANCELLED" }
        assertEquals(10, backend.server.state.items["2001"]!!.stock)
        // The order says when it was cancelled.
        screen.await { screen.texts().any { it.startsWith("Cancelled ") && "%" !in it } }
        // Its price, paid in money, reads as the total.
        assertEquals("DKK99.00", screen.texts().let { it[it.indexOf("Total") + 1] })
        // The bar names the screen (the cancel dialog's question is not its title), and the order's name shows below it.
        val bar = screen.node("Your order").parent!!.boundsInRoot
        assertTrue(screen.node("Bread parcel").boundsInRoot.top >= bar.bottom)
    }

    @Test
    fun cancellingPastTheDeadlineIsRefusedAndSaysSo() {
        backend.signIn("parcel@example.com")
        val orderId = createOrder("2001")
        backend.server.state.orders[orderId]!!.cancelUntil = Instant.now().minusSeconds(60)
        val screen = cancel(orderId)
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.order_view_cancel_deadline_exceeded), ShadowToast.getTextOfLatestToast())
        assertEquals("ACTIVE", backend.server.state.orders[orderId]!!.state)
        assertEquals(9, backend.server.state.items["2001"]!!.stock)
    }
}
