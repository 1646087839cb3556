/*
 * Fills one user's history with three orders and then opens OrderListActivity directly. One order
 * is bought through checkout and its success screen, one is created for two bags, and one is
 * created and then cancelled. The test waits for the list to load and then checks the current
 * month's heading, each row's name and price, and both bag counts. The in-list count reads 3
 * because it adds the bought bag and the two created ones, while the cancelled order adds nothing.
 * The header shows 1, counting only the bag the success screen saved.
 */
package app.jobs.orders

import app.testing.Screen
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitUntil
import app.api.ApiService
import app.testing.appGraph
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import kotlinx.coroutines.runBlocking
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import app.databinding.PriceTagBinding
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Order history by month: OrderListActivity, as the profile's menu opens it. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    @get:Rule val backend = Backend()

    @Test
    fun pastOrdersAreListedUnderTheirMonth() {
        // One bag is bought in the app: its success screen adds it to the bags saved that the header counts.
        val success = Robolectric.buildActivity(PostPurchaseActivity::class.java, buy(backend, "history@example.com")).setup().get()
        Screen(success).awaitText("Your bag is reserved!")
        // Two bags in one order count as two bags saved.
        createOrder("1003", quantity = 2)
        // A cancelled order is listed but saved no bag.
        runBlocking { appGraph().get(ApiService::class.java).abortOrder(createOrder("1001"), CancelOrderRequest("1")) }
        val screen = Robolectric.buildActivity(OrderListActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), OrderListActivity::class.java)).setup().get()
        val list = screen.binding.ordersRecycler
        // The list loads asynchronously, so its texts are read only once the adapter has rows.
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Prices may be formatted with a no-break space, so it is replaced to compare with plain
        // strings such as "DKK 39.00".
        val texts = Screen(screen).texts().map { it.replace('\u00a0', ' ') }
        // The heading is the current month as a full English month name and a four-digit year.
        // Passing the texts as the message prints them all if the check fails.
        assertTrue(texts.toString(), YearMonth.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)) in texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Corner Bakery · Bakery bag", "DKK 39.00", "Green Grocer · Vegetable bag", "DKK 70.00", "Bags saved: 3")))
        // The header is bound through a generic type, so it is cast to reach its two text fields.
        val header = screen.binding.header as PriceTagBinding
        assertTrue(header.rootView.isShown)
        assertEquals(listOf("1", "Bags saved"), listOf(header.textOne.text.toString(), header.textTwo.text.toString()))
    }
}
