package app.deferred

import app.analytics2.EventTrackingManager
import app.manageaccount.ManageAccountViewModel
import app.seltaria.favorites.SeltaRiaAdapter
import app.seltaria.favorites.SeltaRiaViewHolder
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** Runs [handler] once the job has ended, with its failure (null when it completed). */
fun Job.onCompletion(handler: (Throwable?) -> Any?): DisposableHandle = invokeOnCompletion { handler(it) }

val ManageAccountViewModel.eventTracking: EventTrackingManager
    get() = eventTrackingManager

/** Binds a favourite flash sale card (see inflateViewWith). */
fun SeltaRiaViewHolder.Companion.bindItem(holder: SeltaRiaViewHolder, adapter: SeltaRiaAdapter, item: SeltaRiaItem, isOverdue: Boolean, timeLeft: Long?) =
    inflateViewWith(holder, adapter, item, isOverdue, timeLeft)

/** The body of Braze's geofence transition record (kept by the served SDK as a private static lambda). */
fun com.braze.Braze.Companion.P0(geofenceId: String, type: com.braze.enums.GeofenceTransitionType, braze: com.braze.Braze): Any? =
    com.braze.Braze::class.java
        .getDeclaredMethod("recordGeofenceTransition\$lambda\$150", String::class.java, com.braze.enums.GeofenceTransitionType::class.java, com.braze.Braze::class.java)
        .apply { isAccessible = true }
        .invoke(null, geofenceId, type, braze)

/** Pays with the method chosen: the order is reserved and its payment begins. */
fun app.checkout2.CheckoutViewModel.startPayment(fragment: app.checkout.PaymentOptionsFragment) = createOrder(fragment)

/** The payment options give way to the payment: the checkout's state records them closed and its observers hear of it. */
fun app.checkout2.CheckoutViewModel.hidePaymentOptions() {
    reserveButtonState[PAYMENT_OPTIONS_SHOWN] = false
    notifyChanged()
}

private const val PAYMENT_OPTIONS_SHOWN = "paymentOptionsShown"
