/*
 * The tests check the order DAO that the app's dependency graph hands out, built over the test
 * context with LocalDatabase added as a source. Orders are inserted, saved, read and deleted
 * through OrderSyncSource alone.
 */
package app.local

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.AppGraph
import app.local.dao.OrderSyncSource
import com.app.tgtg.gateway.local.LocalDatabase
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The orders kept on the device (Room's `orders` table), as the repositories reach them through the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalOrdersTest {
    /**
     * JUnit creates a new test instance for each test, so each test builds its own graph.
     */
    private val orders: OrderSyncSource =
        AppGraph(ApplicationProvider.getApplicationContext()).apply { addSource(LocalDatabase::class.java) }.get(OrderSyncSource::class.java)

    /**
     * The item name follows the id, so a replaced row can be told apart from one that merely kept
     * its fields.
     */
    private fun order(id: String, state: OrderState, bought: String) =
        Order(orderId = id, storeId = StoreId("store-1"), state = state, timeOfPurchase = bought, itemName = "Bag $id")

    @Test
    fun activeOrdersAreTheOpenOnesNewestFirst() = runBlocking {
        orders.insertOrder(order("a", OrderState.ACTIVE, "2026-12-01T10:00:00Z"))
        orders.insertOrder(order("b", OrderState.REDEEMED, "2026-12-03T10:00:00Z"))
        orders.insertOrder(order("c", OrderState.COLLECTION_OFFERED, "2026-12-02T10:00:00Z"))
        orders.insertOrder(order("d", OrderState.COLLECTION_DELEGATED, "2026-11-30T10:00:00Z"))
        // b is the newest but REDEEMED, so it is left out. The offered and delegated orders count
        // as active, and the rest are sorted newest purchase first: c, then a, then d.
        assertEquals(listOf("c", "a", "d"), orders.getActiveOrders().map { it!!.orderId })
    }

    @Test
    fun savingAgainReplacesTheOrderAndDeletingRemovesIt() = runBlocking {
        orders.saveOrder(order("a", OrderState.ACTIVE, "2026-12-01T10:00:00Z"))
        // Saving the same id a second time replaces the row instead of adding a second one.
        orders.saveOrder(order("a", OrderState.REDEEMED, "2026-12-01T10:00:00Z"))
        assertEquals(OrderState.REDEEMED, orders.getOrderById("a")!!.state)
        assertEquals("Bag a", orders.getOrderById("a")!!.itemName)
        // Once the order is REDEEMED, no active order is left.
        assertEquals(emptyList<Order?>(), orders.getActiveOrders())
        orders.deleteOrderById("a")
        assertNull(orders.getOrderById("a"))
    }
}
