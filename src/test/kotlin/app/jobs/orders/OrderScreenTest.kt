/*
 * Tests the surprise-bag order screen reached the way the app reaches it: through the main
 * screen's banner for an order ready for pickup. open signs in, creates an order of item 1001 and
 * returns the screen with the order id, so each test can check both the UI and the backend's
 * record of that order. The tests cover the shown details, a voucher taken off the total,
 * cancelling, and collecting by swipe, including a swipe that stops short.
 */
package app.jobs.orders

import app.testing.Screen
import app.testing.Backend
import app.testing.awaitNextActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.activities.orderview.OrderSwiper
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import app.api.ApiService
import app.testing.appGraph
import com.app.tgtg.model.remote.voucher.request.AddVoucherRequest
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner

/** The surprise-bag order screen, opened as the app opens it (Navigator.openOrder). */
@RunWith(RobolectricTestRunner::class)
class OrderScreenTest {
    @get:Rule val backend = Backend()

    /** Signs in with an order of the bakery's bag and opens it from the main screen's banner. */
    private fun open(): Pair<SurpriseBagOrderActivity, String> {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        // The order id is returned with the screen so tests can look the order up in the backend's
        // state.
        return openOrderFromMain(Intent()) to orderId
    }

    @Test
    fun anOrderShowsItsStoreBagTotalAndPickupWindowAndItsStoreNameOpensTheStore() {
        val activity = open().first
        val screen = Screen(activity)
        // The details load after the screen opens, so the texts are read only once the status has
        // appeared.
        screen.awaitText("Status: ACTIVE")
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Corner Bakery", "Bakery bag", "Quantity: 1")))
        // The total in the order's currency, and the window's day and times as the item cards show them.
        assertTrue(texts.toString(), texts.any { it.startsWith("Total: ") && it.contains("39") && it.contains("DKK") })
        // The day is matched as any run of non-digits, and \s allows one whitespace character
        // before PM, so the check holds across time formatting.
        assertTrue(texts.toString(), texts.any { it.matches(Regex("Pick up between \\D+ 6:00\\sPM and 7:00\\sPM")) })
        // A touch on the store's name opens the store.
        screen.touch("Corner Bakery")
        val store = awaitNextActivity(activity)
        assertEquals(StoreViewActivity::class.java.name, store.component!!.className)
        // The store screen receives the store's id, here 101, as a StoreId extra.
        assertEquals("101", store.getParcelableExtra<StoreId>("store_id")!!.value)
    }

    @Test
    fun aVoucherTheCheckoutTookOffIsTakenOffTheOrdersTotalAndUsedUp() {
        backend.signIn("voucher@example.com")
        // The voucher is on the account before checkout, so the checkout can take it off.
        runBlocking { appGraph().get(ApiService::class.java).addVoucher(AddVoucherRequest("WELCOME10")) }
        // With a null address, buy skips signing in and buys as the user already signed in.
        buy(backend, null)
        val screen = Screen(openOrderFromMain(Intent()))
        screen.awaitText("Total: ")
        // The checkout's total: DKK 39.00 less the voucher's DKK 10.00.
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Total: ") && it.contains("29.00") })
        // The stored state's string form may carry JSON quotes, which are trimmed before
        // comparing. No voucher may still be active.
        assertFalse("ACTIVE" in backend.server.state.users.values.single().vouchers.map { it["state"]?.toString()?.trim('"') })
    }

    @Test
    fun cancellingAnOrderReturnsItsBagToStock() {
        val (activity, orderId) = open()
        val screen = Screen(activity)
        screen.click("Cancel order")
        screen.awaitText("Status: CANCELLED")
        assertEquals("CANCELLED", backend.server.state.orders[orderId]!!.state)
        // Cancelling returns the one bag, so the item's stock reads 5 again.
        assertEquals(5, backend.server.state.items["1001"]!!.stock)
        // A cancelled order no longer offers cancelling.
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
        // Once the order is redeemed, the swipe prompt is gone.
        assertFalse("Swipe to collect" in screen.texts())
    }

    @Test
    fun aSwipeLetGoBeforeTheEndSnapsBackAndCollectsNothing() {
        val (activity, orderId) = open()
        Screen(activity).awaitText("Swipe to collect")
        val bar = Screen(activity).views<OrderSwiper>().first()
        // The drag ends at 80% of the slider's width, short of the end that collects.
        swipe(bar, to = 0.8f)
        // When the finger lifts, the slider's progress snaps back to 0.
        assertEquals(0, bar.progress)
        assertEquals("ACTIVE", backend.server.state.orders[orderId]!!.state)
    }
}
