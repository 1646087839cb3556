/*
 * Books a collection of donation 3001 through PaymentRepository, then opens it from the charity
 * home into SurpriseBagOrderActivity and cancels it there. The test checks the extras handed over,
 * the status shown before and after, and the backend's order state and item stock.
 */
package app.jobs.charity

import app.checkout.payment.PaymentRepository
import app.testing.Backend
import app.testing.Screen
import app.testing.appGraph
import app.testing.awaitNextActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.OrderId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A booked collection on the charity's home: its order screen, its status and its cancelling. */
@RunWith(RobolectricTestRunner::class)
class CharityOrderTest {
    @get:Rule val backend = Backend()

    @Test
    fun aCollectionOpensFromTheHomeAndIsCancelled() {
        backend.signInCharityPartner()
        // Booking before the app starts means the home loads with the collection present, and
        // getOrThrow fails the test if the booking fails.
        runBlocking { appGraph().get(PaymentRepository::class.java).createOrder("3001", 1) }.getOrThrow()
        val order = backend.server.state.orders.values.single()
        val home = startCharityApp()
        Screen(home).click("Green Grocer · Vegetable donation ×1")
        val next = awaitNextActivity(home)
        assertEquals(OrderId(order.id), next.getParcelableExtra<OrderId>("ORDERID"))
        // The orderType extra is compared by its toString, so any serializable value printing
        // "CHARITY" passes.
        assertEquals("CHARITY", next.getSerializableExtra("orderType").toString())
        val screen = Screen(Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, next).setup().get())
        screen.awaitText("Status: ACTIVE")
        screen.click("Cancel order")
        // order is the backend's own object, so this wait sees its state change as the cancel
        // request lands.
        screen.await { order.state == "CANCELLED" }
        screen.awaitText("Status: CANCELLED")
        assertEquals(1, backend.server.state.items["3001"]!!.stock)
    }
}
