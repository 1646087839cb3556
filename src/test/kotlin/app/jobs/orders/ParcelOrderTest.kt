package app.jobs.orders

import app.testing.Screen
import android.app.Activity
import app.di.Navigator
import app.testing.Backend
import app.testing.awaitUntil
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.R
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Parcel orders: ManufacturerOrderActivity, opened as the app opens an order of type MANUFACTURER. */
@RunWith(RobolectricTestRunner::class)
class ParcelOrderTest {
    @get:Rule val backend = Backend()

    @Test
    fun aParcelOrderShowsAndCanBeCancelled() {
        backend.signIn("parcel@example.com")
        val orderId = createOrder("2001")
        val screen = open(orderId)
        awaitUntil { "Bread parcel" in Screen(screen).texts() }
        Screen(screen).click("Cancel order")
        Screen(screen).click("Confirm text")
        awaitUntil { backend.server.state.orders[orderId]!!.state == "CANCELLED" }
        assertEquals(10, backend.server.state.items["2001"]!!.stock)
    }

    @Test
    fun cancellingPastTheDeadlineIsRefusedAndSaysSo() {
        backend.signIn("parcel@example.com")
        val orderId = createOrder("2001")
        backend.server.state.orders[orderId]!!.cancelUntil = Instant.now().minusSeconds(60)
        val screen = open(orderId)
        awaitUntil { "Bread parcel" in Screen(screen).texts() }
        Screen(screen).click("Cancel order")
        Screen(screen).click("Confirm text")
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.order_view_cancel_deadline_exceeded), ShadowToast.getTextOfLatestToast())
        assertEquals("ACTIVE", backend.server.state.orders[orderId]!!.state)
        assertEquals(9, backend.server.state.items["2001"]!!.stock)
    }

    private fun open(orderId: String): ManufacturerOrderActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openOrder(host, orderId, null, OrderType.MANUFACTURER, null, false)
        return Robolectric.buildActivity(ManufacturerOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }
}
