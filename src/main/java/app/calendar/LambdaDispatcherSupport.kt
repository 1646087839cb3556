package app.calendar

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTrackingManager
import app.checkout2.CheckoutViewModel
import app.databinding.MainBinding
import app.databinding.SolbeNiaBinding
import app.home.HomeNavigator
import app.map.LatLngBounds2
import app.map.overlay.MapOverlayManager
import app.orders.ui.OrderViewModel
import app.popup.ConfirmEmailPopup
import app.popup.PopupManager
import app.postpurchase.PostPurchaseViewModel
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.StateFlow

/** The address a receipt goes to: the user's e-mail, when there is one. */
val CheckoutViewModel.recipientEmail: String?
    get() = userRepository.getUser().email?.takeIf { it.isNotBlank() }

/** The main screen's popups. */
val MainActivity.popupPresenter: PopupManager
    get() = popupManager

/** The shown popup was acted on: it goes and the next waiting one may come. */
fun PopupManager.prepare(binding: MainBinding) = onPopupDismissed(binding)

/** Opens the order received through the invitation [invitationId]. */
fun HomeNavigator.showOrderDetails(invitationId: String, orderType: OrderType) =
    showOrderDetails(storeId = invitationId, orderType = orderType)

/** The screen of the tab shown now. */
val HomeNavigator.tabFragment: Fragment?
    get() = currentFragment()

val ConfirmEmailPopup.isVerified: Boolean
    get() = verified

fun MapOverlayManager.Companion.toLatLngBounds(bounds: LatLngBounds2): LatLngBounds = with(this) { bounds.toLatLngBounds() }

/** The list of hidden stores. */
val SolbeNiaBinding.myFoodbagsLayout: RecyclerView
    get() = solbeNiaList

/** Opens the screen [route] of the voucher screens' graph. */
fun NavController.trackScreen(route: String, navOptions: NavOptions?) = navigate(route, navOptions)

val PostPurchaseViewModel.eventTracker: EventTrackingManager
    get() = eventTrackingManager

/** The order the parcel order screen has loaded. */
class LoadedOrder(val order: StateFlow<Order?>)

val OrderViewModel.orderHolder: LoadedOrder
    get() = LoadedOrder(cancelRequestsFlow)

/** Shows [items] (flash sales) in the row, keeping its header. */
fun app.discover.SeltaRiaView.bind(items: List<com.app.tgtg.model.remote.item.response.BasicItem>) {
    (binding.recyclerView.adapter as? app.discover2.DiscoverAdapter)
        ?.updateBucket(com.app.tgtg.model.remote.discover.response.DiscoverBucket(items = items))
}

/** moveCamera (R8's j) of the map stand-in: fits the update's bounds in the map. */
fun com.google.firebase.messaging.y_2.j(update: com.google.android.gms.maps.CameraUpdates.FitBounds) =
    moveCamera(update.bounds, update.paddingPx)
