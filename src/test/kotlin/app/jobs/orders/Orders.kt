package app.jobs.orders

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.SeekBar
import app.api.ApiService
import app.di.Navigator
import com.app.tgtg.model.remote.order.OrderType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import app.testing.appGraph
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import kotlinx.coroutines.runBlocking

/** Makes an order of [itemId] for the signed-in user through the backend's own create route (no payment). */
internal fun createOrder(itemId: String, quantity: Int = 1): String = runBlocking {
    appGraph().get(ApiService::class.java).createOrder(itemId, CreateOrderRequestV8(quantity, null)).getOrThrow().order!!.orderId
}

/** Opens order [orderId] in its screen [T], as the app opens an order of [type] (Navigator.openOrder). */
internal inline fun <reified T : Activity> openOrder(orderId: String, type: OrderType): T {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    Navigator.openOrder(host, orderId, null, type, null, false)
    return Robolectric.buildActivity(T::class.java, shadowOf(host).nextStartedActivity).setup().get()
}

/** Drags the slider's thumb from its start to [to] (a share of its width) and lets go. */
internal fun swipe(bar: SeekBar, to: Float) {
    val start = SystemClock.uptimeMillis()
    val y = bar.height / 2f
    val xs = listOf(bar.paddingLeft.toFloat(), bar.width * to / 2, bar.width * to)
    bar.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, xs[0], y, 0))
    bar.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_MOVE, xs[1], y, 0))
    bar.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_MOVE, xs[2], y, 0))
    bar.dispatchTouchEvent(MotionEvent.obtain(start, start + 150, MotionEvent.ACTION_UP, xs[2], y, 0))
    ShadowLooper.idleMainLooper()
}
