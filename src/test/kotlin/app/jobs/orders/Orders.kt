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
import android.content.Intent
import app.checkout.OrderFragment
import app.checkout.PaymentOptionsFragment
import app.testing.Backend
import app.testing.Screen
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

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

/** Drags the slider's thumb from its start to [to] (a share of its width) and lets go, through its window as a finger does. */
internal fun swipe(bar: SeekBar, to: Float) {
    val start = SystemClock.uptimeMillis()
    val at = IntArray(2).also { bar.getLocationInWindow(it) }
    val y = at[1] + bar.height / 2f
    val xs = listOf(bar.paddingLeft.toFloat(), bar.width * to / 2, bar.width * to).map { at[0] + it }
    val root = bar.rootView
    root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, xs[0], y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_MOVE, xs[1], y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_MOVE, xs[2], y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(start, start + 150, MotionEvent.ACTION_UP, xs[2], y, 0))
    ShadowLooper.idleMainLooper()
}

/**
 * Signs [email] in (unless null: already signed in) and buys bag [itemId] as a user does: its page (opened as the lists open it), reserve, the
 * checkout sheet's PayPal and pay; the provider then takes the payment (/test/pay). Returns what the app opens next.
 */
internal fun buy(backend: Backend, email: String?, itemId: String = "1001"): Intent {
    email?.let(backend::signIn)
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    Navigator.openItemView(hostActivity = host, itemId = itemId)
    val page = Robolectric.buildActivity(ItemViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    // The checkout's animations never stop: its screens run the looper in bounded steps.
    val screen = Screen(page, maxTasks = 50)
    screen.await { page.viewModel.item.value != null && page.binding.btnPositive.height > 0 }
    screen.tap(page.binding.btnPositive)
    screen.await { page.supportFragmentManager.findFragmentByTag("CHECKOUT") is PaymentOptionsFragment }
    screen.click("Continue")
    val sheet = page.supportFragmentManager.findFragmentByTag("CHECKOUT") as PaymentOptionsFragment
    screen.await { sheet.viewModel.paymentMethods.value.any { it.displayName == "PayPal" } }
    // The payment-methods sheet's tap (PaymentMethodSelectHandler) picks PayPal.
    sheet.viewModel.updatePaymentMethods(true, sheet.viewModel.paymentMethods.value.first { it.displayName == "PayPal" }, sheet.viewModel.paymentMethods.value)
    screen.click("Pay")
    screen.await { page.supportFragmentManager.findFragmentByTag("PaymentFragment") is OrderFragment && backend.server.state.payments.isNotEmpty() }
    backend.call("test/pay?payment_id=" + backend.server.state.payments.keys.single())
    var next: Intent? = null
    screen.await { shadowOf(page).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** Opens the main screen as [intent] starts it and taps the banner of the order ready for pickup; returns the order screen. */
internal fun openOrderFromMain(intent: Intent): SurpriseBagOrderActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val screen = Screen(main)
    screen.await { main.binding!!.mainView!!.alertBanner.isShown }
    screen.click("You have an order to collect")
    return Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, app.testing.awaitNextActivity(main)).setup().get()
}
