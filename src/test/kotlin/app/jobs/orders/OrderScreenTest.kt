package app.jobs.orders

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.app.tgtg.activities.orderview.OrderSwiper
import org.robolectric.shadows.ShadowLooper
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
        awaitUntil { "Status: ACTIVE" in screenTexts(screen) }
        val texts = screenTexts(screen)
        assertTrue(texts.containsAll(listOf("Corner Bakery", "Bakery bag", "Quantity: 1")))
        assertTrue(texts.any { it.matches(Regex("Pick up between \\S+T18:00:00Z and \\S+T19:00:00Z")) })
    }

    @Test
    fun cancellingAnOrderReturnsItsBagToStock() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val screen = openOrder(orderId)
        awaitUntil { "Cancel order" in screenTexts(screen) }
        clickText(screen, "Cancel order")
        awaitUntil { "Status: CANCELLED" in screenTexts(screen) }
        assertEquals("CANCELLED", backend.server.state.orders[orderId]!!.state)
        assertEquals(5, backend.server.state.items["1001"]!!.stock)
        assertFalse("Cancel order" in screenTexts(screen))
    }

    @Test
    fun swipingToTheEndCollectsTheOrder() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val screen = openOrder(orderId)
        awaitUntil { "Swipe to collect" in screenTexts(screen) }
        swipe(swiper(screen), to = 1f)
        awaitUntil { "Status: REDEEMED" in screenTexts(screen) }
        assertEquals("REDEEMED", backend.server.state.orders[orderId]!!.state)
        assertFalse("Swipe to collect" in screenTexts(screen))
    }

    @Test
    fun aSwipeLetGoBeforeTheEndSnapsBackAndCollectsNothing() {
        backend.signIn("buyer@example.com")
        val orderId = createOrder("1001")
        val screen = openOrder(orderId)
        awaitUntil { "Swipe to collect" in screenTexts(screen) }
        val bar = swiper(screen)
        swipe(bar, to = 0.8f)
        assertEquals(0, bar.progress)
        assertEquals("ACTIVE", backend.server.state.orders[orderId]!!.state)
    }

    private fun swiper(screen: Activity): OrderSwiper {
        fun find(view: View): OrderSwiper? = view as? OrderSwiper
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(screen.window.decorView)!!
    }

    /** Drags the slider's thumb from its start to [to] (a share of its width) and lets go. */
    private fun swipe(bar: SeekBar, to: Float) {
        val start = SystemClock.uptimeMillis()
        val y = bar.height / 2f
        val xs = listOf(bar.paddingLeft.toFloat(), bar.width * to / 2, bar.width * to)
        bar.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, xs[0], y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_MOVE, xs[1], y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_MOVE, xs[2], y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(start, start + 150, MotionEvent.ACTION_UP, xs[2], y, 0))
        ShadowLooper.idleMainLooper()
    }

    private fun openOrder(orderId: String): SurpriseBagOrderActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openOrder(host, orderId, null, OrderType.MAGICBAG, null, false)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, intent).setup().get()
    }
}
