package app.dispatch3

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import app.events.OrderAction
import app.explore.ExploreCategory
import app.explore.RatingViewModel
import app.location.LocationPickerFragment
import app.location.LocationPickerView
import app.location.LocationViewModel
import app.map.CameraUpdateWrapper
import app.map.overlay.MapOverlayManager
import app.postpurchase.PostPurchaseViewModel
import app.userstate.LocationManager
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.google.android.gms.maps.model.LatLngBounds

// Calls LambdaDispatcher makes under other names or shapes than the classes declare.

@Suppress("UNCHECKED_CAST")
internal operator fun Function1<*, *>.invoke(p1: Any?): Any? = (this as Function1<Any?, Any?>).invoke(p1)

/** [dp] density-independent pixels in this scope's pixels. */
internal fun DrawScope.dpToPx(dp: Int): Float = dp.dp.toPx()

internal fun PostPurchaseViewModel.startCollectors() = PostPurchaseViewModel.startCollectors(this)

/** A rating bar reports null when no star is picked: that is a rating of 0. */
internal fun RatingViewModel.setRating(rating: Int?, category: ExploreCategory) = setRating(rating ?: 0, category)

/** One month of [action]'s orders as a lazy-list item. */
@Composable
internal fun LazyItemScope.MonthlyOrdersContent(month: MonthlyOrders, action: OrderAction) {
    val content = remember(month, action) {
        app.core.MonthlyOrdersContent(action.variant, listOf(month), action.activity)
    }
    content.itemContent(this, 0)
}

// The location picker's map-ready step (kind 10).

/** A stored location counts once it is set (not 0,0) and within the earth's ranges. */
internal fun LatLngInfo.isValid(): Boolean =
    !(latitude == 0.0 && longitude == 0.0) && latitude in -90.0..90.0 && longitude in -180.0..180.0

/** The user's region as map bounds; the account carries none, so the camera keeps the map's default. */
internal fun UserData.parseUserBounds(): LatLngBounds? = null

internal val LocationViewModel.locationProvider: LocationManager get() = locationManager

internal val LocationPickerFragment.pickerView: LocationPickerView get() = locationPickerView

/** A place search is under way in the picker, so the camera follows its results. */
internal val LocationPickerFragment.fromSearch: Boolean get() = searchQuery.isNotEmpty()

/** The picker's centre pin and its shadow (the overlay drawn under it). */
internal class PickerOverlayViews(val pinView: View, val pinShadow: View)

internal val LocationPickerView.overlayBinding: PickerOverlayViews
    get() = PickerOverlayViews(binding.iconImage, binding.locationOverLay)

/** Shows the "use marked location" button, ready to take the map's centre. */
internal fun LocationPickerView.setupLocationButton() {
    binding.bottomSheet.confirmButton.visibility = View.VISIBLE
    binding.bottomSheet.confirmButton.isEnabled = true
}

internal fun LocationPickerView.showUseMarkedLocationButton(show: Boolean) {
    binding.bottomSheet.confirmButton.visibility = if (show) View.VISIBLE else View.GONE
}

/** The picker map's own controls go away once it is styled. */
internal fun MapOverlayManager.setupMap() = resetView()

/** The picker's camera updates ([CameraUpdateWrapper]) as the map-ready step sends them. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun LocationPickerEventConsumer(fragment: LocationPickerFragment, kind: Int): Consumer<Any?> =
    Consumer { update -> fragment.locationPickerView.setupMap(update as CameraUpdateWrapper) }
