/*
 * Turns one Function1 into many small callbacks: the Int chosen at construction selects a branch
 * of invoke, and the captured value is the state that branch works on. Each branch casts captured
 * and the argument to its own types, so a caller must pair a branch number with matching objects
 * or the first cast throws ClassCastException. Most branches act and return Unit, such as routing
 * deep links, reacting to fragment view events, updating favorite icons or setting up a map.
 * Branches 5 and 19 return a Boolean match result, and branch 14 returns a ButtonOffset. Any
 * branch number outside 0 to 28, negative ones included, runs the else branch.
 */
package app.dispatch3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import navigation.ActivityLaunchRequest
import navigation.ActivityResult
import app.core.MonthlyOrdersContent
import app.databinding.RecyclerCardBinding
import app.databinding.ItemViewBinding
import app.databinding.OnboardingPager3Binding
import app.di.Navigator
import extensions.resolveItemActivity
import app.events.CareerEvent
import app.events.ContactUsEvent
import app.events.OpenUrlEvent
import app.events.OrderAction
import app.events.ScreenEvent
import app.events.ShowDialogEvent
import app.events.ShowMessageEvent
import app.events.ShowSheetEvent
import app.events.ShowToastEvent
import app.events.ViewEvent
import app.explore.ExploreCategory
import app.explore.RatingViewModel
import app.favorites.FavoriteItemWrapper
import app.favorites.SeltaRiaAdapter
import app.favorites.SeltaRiaBucketViewHolder
import app.favorites.ItemCardBinder
import app.format.DistanceFormatter
import app.profile.BaseFragment
import app.item.viewmodel.ScreenName
import app.items.ui.ChangeCallbackHolderB
import app.items.ui.ManufacturerFragment
import app.items.ui.ManufacturerStoryAction
import app.itemview.SoldOutStateRunnable
import kotlinx.serialization.json.JsonBuilder
import app.location.BottomSheetController
import app.location.LocationPickerEventConsumer
import app.location.LocationRequestCallback
import app.map.CameraUpdateWrapper
import app.map.MapAdapter
import app.map.overlay.MapOverlayManager
import app.navigation.FragmentNavigation
import app.network.ApiClientFactory
import app.onboarding.OnboardingFragment
import app.orderview.ui.RedeemListener
import app.payment.dialog.TooltipPopup
import app.store.view.StorePreviewItemListAdapter as HomeStoreItemsAdapter
import theme.AppColors
import app.ui.components2.DismissibleState
import runtime.ComposeUtils
import androidx.compose.ui.graphics.Brush
import app.ui.drawing.DrawScopeUtils
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.itemlist.FeaturedItemAdapterItem
import app.ui.itemlist.FeaturedItemViewHolder
import app.ui.style.ButtonOffset
import app.ui.util.ButtonComposable
import app.userstate.AppPreferences
import app.util.ActivityTransitions
import app.util.AppUtils
import app.util.DampedCosineInterpolator
import app.util.MainActivityLauncher
import app.util.NavigationTab
import com.app.tgtg.activities.itemview.modules.ItemAddressModuleView
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import com.app.tgtg.activities.orderview.OrderRedeemer
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import com.app.tgtg.activities.postpurchase.success.donation.DonationSuccessFragment
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlin.jvm.internal.Ref

/**
 * Function1 shared by several callbacks: [branch] selects the action, [captured] holds the state it works on.
 */
class LambdaDispatcher(
    val captured: Any?,
    val branch: Int
) : Function1<Any?, Any?> {
    /**
     * The casts are unchecked, so a wrong type fails at the first cast of the branch and not at
     * the call site. Callers that read the result must know which branch they built: Unit, Boolean
     * or ButtonOffset.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (branch) {
        // Branch 0 picks a target in a fixed priority: invitation id first, then order id, then
        // the order list. For example, a link with a null invitationId and a non-null orderId
        // opens SurpriseBagOrderActivity with that id wrapped in OrderId.
        0 -> {
            val link = captured as RatingDeepLink
            val activity = arg as Activity
            val invitationId = link.invitationId
            if (invitationId != null) {
                val intent = Intent(activity, SurpriseBagOrderActivity::class.java).apply {
                    putExtra("invitationId", invitationId)
                    // The same flag is set on both order paths but not on the order list fallback.
                    putExtra("from_rating_notification", true)
                }
                activity.startActivityForResult(intent, 333, ActivityTransitions.animationBundle(activity))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Only the two order paths finish the calling activity, so Back does not return to
                // the link handler; the order list path leaves it in place.
                activity.finish()
            } else {
                val orderId = link.orderId
                if (orderId != null) {
                    val intent = Intent(activity, SurpriseBagOrderActivity::class.java).apply {
                        putExtra("ORDERID", OrderId(orderId))
                        putExtra("from_rating_notification", true)
                    }
                    activity.startActivityForResult(intent, 333, ActivityTransitions.animationBundle(activity))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.finish()
                } else {
                    val intent = Intent(activity, OrderListActivity::class.java)
                    activity.startActivityForResult(intent, 1000, ActivityTransitions.animationBundle(activity))
                }
            }
            Unit
        }
        // A non-empty storeId opens the store marked as coming from a deep link. An empty string
        // opens the main activity instead, with fromWidget cleared before launch.
        1 -> {
            val command = captured as StoreCommand
            val activity = arg as Activity
            if (command.storeId.isNotEmpty()) {
                Navigator.openStore(activity, StoreId(command.storeId), fromDeepLink = true)
            } else {
                val launcher = MainActivityLauncher(activity)
                launcher.fromWidget = false
                launcher.launch()
            }
            Unit
        }
        // This branch makes the same choice as branch 1 for another command type, so the two must
        // be changed together to keep the same behaviour.
        2 -> {
            val command = captured as StoreCommandAlt
            val activity = arg as Activity
            if (command.storeId.isNotEmpty()) {
                Navigator.openStore(activity, StoreId(command.storeId), fromDeepLink = true)
            } else {
                val launcher = MainActivityLauncher(activity)
                launcher.fromWidget = false
                launcher.launch()
            }
            Unit
        }
        // The tab check is an exact, case-sensitive match against "map", so "Map" or a null tab
        // both open the list tab.
        3 -> {
            val command = captured as SearchCommand
            val activity = arg as Activity
            val filter = command.filter
            val tab = if ("map" == command.tab) NavigationTab.MAP else NavigationTab.LIST
            MainActivityLauncher(activity, tab = tab, selectedFilter = filter).launch()
            Unit
        }
        // The code extra is added only when it is non-null, so the activity finds no "code" key at
        // all instead of a null value.
        4 -> {
            val command = captured as SolbeNiaCommand
            val activity = arg as Activity
            val updatedCode = command.code
            val intent = Intent(activity, SolbeNiaActivity::class.java).apply {
                updatedCode?.let { putExtra("code", it) }
            }
            activity.startActivity(intent, ActivityTransitions.animationBundle(activity))
            Unit
        }
        // This branch is a predicate: it is true only when both items carry equal itemId values.
        // It compares ids, not object identity.
        5 -> {
            val flashSale = captured as SeltaRiaItem
            val saleItem = arg as SeltaRiaItem
            saleItem.information.itemId == flashSale.information.itemId
        }
        // Branch 6 routes fragment view events. The four show-events all navigate the fragment's
        // nav controller to event.destination with no arguments, while the other events start
        // activities or open account details. requireActivity throws if the fragment is not
        // attached.
        6 -> {
            val fragment = captured as BaseFragment
            val event = arg as ViewEvent
            // This when is used as a statement, so an event that matches none of the cases does
            // nothing.
            when (event) {
                is ShowDialogEvent -> FragmentNavigation.navController(fragment).navigate(event.destination, null)
                is ShowSheetEvent -> FragmentNavigation.navController(fragment).navigate(event.destination, null)
                is ShowToastEvent -> FragmentNavigation.navController(fragment).navigate(event.destination, null)
                is ShowMessageEvent -> FragmentNavigation.navController(fragment).navigate(event.destination, null)
                is ContactUsEvent -> {
                    val activity = fragment.requireActivity()
                    val intent = Intent(activity, ContactUsActivity::class.java).apply {
                        putExtra("entryData", event.entryData)
                    }
                    activity.startActivityForResult(intent, 1000, ActivityTransitions.animationBundle(activity))
                }
                is CareerEvent -> {
                    val activity = fragment.requireActivity()
                    Navigator.openWebViewWithTitle(activity, "career", event.url, 2132019727)
                }
                is OpenUrlEvent -> {
                    val activity = fragment.requireActivity()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                    activity.startActivity(intent)
                }
                // ScreenEvent values are matched by equality, not by type, unlike the event
                // classes above.
                ScreenEvent.ORDER_LIST -> {
                    val activity = fragment.requireActivity()
                    val intent = Intent(activity, OrderListActivity::class.java)
                    activity.startActivityForResult(intent, 1000, ActivityTransitions.animationBundle(activity))
                }
                ScreenEvent.LEGAL -> {
                    val activity = fragment.requireActivity()
                    val intent = Intent(activity, LegalActivity::class.java)
                    activity.startActivityForResult(intent, 2, ActivityTransitions.animationBundle(activity))
                }
                // These three lines give three views of account details: the default, the expanded
                // one passed as a positional true, and the editing one.
                ScreenEvent.ACCOUNT_DETAILS -> fragment.showAccountDetails()
                ScreenEvent.ACCOUNT_DETAILS_EXPANDED -> fragment.showAccountDetails(true)
                ScreenEvent.ACCOUNT_DETAILS_EDIT -> fragment.showAccountDetails(editing = true)
            }
            Unit
        }
        // Branch 7 emits one lazy-list row per order, and every row receives the same action
        // object. An empty orders list emits no rows.
        7 -> {
            val action = captured as OrderAction
            val scope = arg as LazyListScope
            scope.items(action.orders) { previewItem ->
                MonthlyOrdersContent(previewItem, action)
            }
            Unit
        }
        // The argument is the new favorite state. The sold-out overlay is updated only while it is
        // visible. Its runnable is posted 2000 ms later when favoriting, and with 0 ms when
        // unfavoriting, which still runs on a later main-looper pass. The main favorite icon is
        // always updated.
        8 -> {
            val binding = captured as ItemViewBinding
            val show = arg as Boolean
            if (binding.soldOutView.visibility == View.VISIBLE) {
                val soldOut = binding.soldOutView
                soldOut.binding.favoriteIcon.setIsFavorite(show, true)
                val handler = Handler(Looper.getMainLooper())
                val runnable = SoldOutStateRunnable(soldOut, show, 0)
                val delay = if (show) { 2000L } else { 0L }
                handler.postDelayed(runnable, delay)
            }
            binding.favoriteIcon.setIsFavorite(show, true, true)
            Unit
        }
        // Branch 9 requires module.item to be set and the module's context to be an Activity;
        // otherwise the !! or the cast throws. The clicked view is not used.
        9 -> {
            val module = captured as ItemAddressModuleView
            val view = arg as View
            val activity = module.context as Activity
            val store = module.item!!.store
            Navigator.openStore(activity, store = store)
            Unit
        }
        // Branch 10 runs once the map adapter is ready: it stores the adapter, loads the style,
        // centres the camera, sets the pin and button state, sets up the map and then marks it
        // ready. Each camera update goes through the same consumer.
        10 -> {
            val controller = captured as BottomSheetController
            val adapter = arg as MapAdapter
            controller.mapAdapter = adapter
            val context = controller.context
            (controller.mapAdapter as MapOverlayManager).loadMapStyle(context)
            val viewFragment = controller.viewFragment
            val viewModel = viewFragment.viewModel
            val cameraUpdateConsumer = LocationPickerEventConsumer(viewFragment, 2)
            val userRepository = viewModel.userRepository
            // The camera choice depends on the stored location name. "Your location" uses the
            // stored point if it is valid, or else the user's bounds, and then asks for a fresh
            // fix. "Selected location" uses the stored point without checking it is valid. Any
            // other name uses the point if it is valid, or else the bounds.
            if (AppPreferences.locationName() == "Your location") {
                if (AppPreferences.location().isValid()) {
                    cameraUpdateConsumer.accept(CameraUpdateWrapper(latLng = AppPreferences.location()))
                } else {
                    // Bounds-based updates also pass the map's width and height, which fitting
                    // bounds into a view needs.
                    val bounds = userRepository.currentUser().parseUserBounds()
                    cameraUpdateConsumer.accept(
                        CameraUpdateWrapper(bounds = bounds, width = viewModel.mapWidth, height = viewModel.mapHeight)
                    )
                }
                // Only the "Your location" path requests a location, and it hands the same
                // consumer to the callback.
                viewModel.locationProvider.requestLocation(true, LocationRequestCallback(1, viewModel, cameraUpdateConsumer))
            } else if (AppPreferences.locationName() == "Selected location") {
                cameraUpdateConsumer.accept(CameraUpdateWrapper(latLng = AppPreferences.location()))
            } else if (AppPreferences.location().isValid()) {
                cameraUpdateConsumer.accept(CameraUpdateWrapper(latLng = AppPreferences.location()))
            } else {
                val bounds = userRepository.currentUser().parseUserBounds()
                cameraUpdateConsumer.accept(
                    CameraUpdateWrapper(bounds = bounds, width = viewModel.mapWidth, height = viewModel.mapHeight)
                )
            }
            // Without a stored location the centre pin stays hidden.
            if (!AppPreferences.location().isValid()) {
                val overlay = viewFragment.pickerView.overlayBinding
                overlay.pinView.visibility = View.INVISIBLE
                overlay.pinShadow.visibility = View.INVISIBLE
            }
            // The use-marked-location button is set up only when the picker was not opened from
            // search and a valid location is stored; otherwise it is hidden.
            if (!viewFragment.fromSearch && AppPreferences.location().isValid()) {
                viewFragment.pickerView.setupLocationButton()
                viewFragment.pickerView.setTextOnBtnUseMarkedLocation(2132018326)
            } else {
                viewFragment.pickerView.showUseMarkedLocationButton(false)
            }
            (controller.mapAdapter as MapOverlayManager).setupMap()
            // The ready flag is set only after setupMap returns.
            controller.isMapReady = true
            Handler().postDelayed(androidx.activity.r_2(20, controller, adapter), 500L)
            Unit
        }
        // Branch 11 ignores the Animation argument. It runs a one-second scale on animatedImage:
        // width grows from 0.9 to 1.0 and height shrinks from 1.2 to 1.0. The pivot sits at the
        // horizontal centre and 80% down the view, so the image settles toward a point near its
        // base.
        11 -> {
            val binding = captured as OnboardingPager3Binding
            val animation = arg as Animation
            val view = binding.animatedImage

            val scale = ScaleAnimation(
                0.9f, 1.0f,
                1.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.8f
            ).apply {
                duration = 1000L
                interpolator = DampedCosineInterpolator()
                // fillAfter keeps the final 1.0 scale once the animation ends, instead of snapping
                // back.
                fillAfter = true
            }
            view.startAnimation(scale)
            Unit
        }
        // Branch 12 acts only on ActivityLaunchRequest; any other result is ignored. The intent is
        // started first, and then finishAffinity may close this activity and the ones below it in
        // the same task.
        12 -> {
            val fragment = captured as OnboardingFragment
            val result = arg as ActivityResult
            when (result) {
                is ActivityLaunchRequest -> {
                    val intent = result.toIntent(fragment.requireActivity())
                    fragment.startActivity(intent, ActivityTransitions.animationBundle(fragment.requireActivity()))
                    if (result.finishAffinity) {
                        fragment.requireActivity().finishAffinity()
                    }
                }
                else -> {}
            }
            Unit
        }
        // Branch 13 sets up the JSON builder: default values are left out when encoding, unknown
        // keys in the input are skipped when decoding, and the factory's serializers module
        // supplies the extra serializers.
        13 -> {
            val factory = captured as ApiClientFactory
            val json = arg as JsonBuilder
            json.encodeDefaults = false
            json.ignoreUnknownKeys = true
            json.serializersModule = factory.serializersModule
            Unit
        }
        // Branch 14 reads the drag offset on every call, so the result follows the current drag.
        // The x part is fixed at 0 and the rounded offset becomes y.
        14 -> {
            val binding = captured as DismissibleState
            val newVal = binding.dragState.currentOffset()
            ButtonOffset(ButtonComposable.packOffset(0, DistanceFormatter.round(newVal)))
        }
        // Branch 15 passes the wrapped item to its own favorite handler; the clicked view is not
        // used.
        15 -> {
            val itemWrapper = captured as FeaturedItemAdapterItem
            val it = arg as View
            val innerCallback = itemWrapper.favoriteChangeHandler
            innerCallback.invoke(itemWrapper.item)
            Unit
        }
        // Branch 16 sets the holder's icon to the given favorite state.
        16 -> {
            val holder = captured as FeaturedItemViewHolder
            val it = arg as Boolean
            holder.favoriteIcon.setIsFavorite(it, true)
            Unit
        }
        // Branch 17 writes into a shared BooleanRef, so whoever created the ref sees the latest
        // next-page flag after each call.
        17 -> {
            val ref = captured as Ref.BooleanRef
            val nextPageAvailable = arg as Boolean
            ref.element = nextPageAvailable
            Unit
        }
        // Branch 18 flips the favorite flag on the bound item in place before notifying. The icon
        // and the callback therefore both see the new value, and the callback gets the same,
        // changed item.
        18 -> {
            val binder = captured as ItemCardBinder
            val favoriteIcon = arg as View
            val item = binder.item
            item.favorite = !item.favorite
            val updatedItem = binder.item
            binder.binding.favoriteIcon.setIsFavorite(updatedItem.favorite, true)
            binder.callback.onFavoriteChanged(updatedItem)
            Unit
        }
        // Branch 19 is a predicate: it is false when the wrapper holds no item or the item has no
        // id, and otherwise it compares the two itemIds. For example, a wrapper with a null item
        // returns false without reading the captured id.
        19 -> {
            val item = captured as BasicItem
            val itemWrapper = arg as FavoriteItemWrapper
            val basicItem = itemWrapper.item as BasicItem?
            var itemId = if (basicItem != null) basicItem.information?.itemId else null
            val capturedItemId = item.information.itemId
            if (itemId != null) { itemId == capturedItemId } else { false }
        }
        20 -> {
            val holder = captured as SeltaRiaBucketViewHolder
            val it = arg as View
            // The cast requires this holder's item binding to be a RecyclerCardBinding.
            val binding = holder.itemBinding as RecyclerCardBinding
            val popup = TooltipPopup(
                holder.layoutInflater,
                binding.layout.resources.getString(2132018051),
                binding.layout.resources.getString(2132018050),
                0
            )
            // The tooltip is anchored to the info view, with title and body strings read from the
            // layout's resources.
            popup.show(binding.info)
            Unit
        }
        // Branch 21 calls the adapter's see-all callback; the clicked view is not used.
        21 -> {
            val adapter = captured as SeltaRiaAdapter
            val it = arg as View
            adapter.seeAllSeltaRiaFavorites.invoke()
            Unit
        }
        // The action is a constant, so every click hides the story and then opens the about
        // screen.
        22 -> {
            val holder = captured as ChangeCallbackHolderB
            val it = arg as View
            val fragment = holder.callback as ManufacturerFragment
            val action = ManufacturerStoryAction.MANUFACTURER_STORY_CARD_CLICK
            when (action) {
                ManufacturerStoryAction.MANUFACTURER_STORY_CARD_CLICK -> {
                    fragment.setStoryVisible(false)
                    val activity = fragment.requireActivity()
                    activity.startActivity(Intent(activity, ManufacturerAboutActivity::class.java),
                        ActivityTransitions.animationBundle(activity))
                }
            }
            Unit
        }
        // Branch 23 calls redeem only when a listener is set, so a click with no listener does
        // nothing. Branch 24 captures the listener directly and calls it without a check.
        23 -> {
            val redeemer = captured as OrderRedeemer
            val it = arg as View
            val action = redeemer.redeemListener
            if (action != null) {
                action.redeem()
            }
            Unit
        }
        24 -> {
            val action = captured as RedeemListener
            val it = arg as View
            action.redeem()
            Unit
        }
        25 -> {
            // Branch 25 draws a rounded rectangle in the outline colour, filled with the captured
            // brush, with a 14dp corner radius on both axes.
            val backgroundBrush = captured as Brush
            val drawScope = arg as DrawScope
            val color = AppColors.outline
            val radius = drawScope.dpToPx(14)
            DrawScopeUtils.drawRoundRect(drawScope,
                color,
                cornerRadius = ComposeUtils.cornerRadius(radius, radius),
                brush = backgroundBrush)
            Unit
        }
        // Branch 26 shows the error using the fragment's context; requireContext throws if the
        // fragment is detached.
        26 -> {
            val fragment = captured as AddEmailFragment
            val it = arg as Throwable
            AppUtils.showError(fragment.requireContext(), it)
            Unit
        }
        // Branch 27 starts the view model's collectors on click; the view is not used.
        27 -> {
            val fragment = captured as DonationSuccessFragment
            val it = arg as View
            fragment.viewModel.startCollectors()
            Unit
        }
        // A null rating is passed on unchanged, always under the overall category.
        28 -> {
            val viewModel = captured as RatingViewModel
            val it = arg as Int?
            viewModel.setRating(it, ExploreCategory.OVERALL)
            Unit
        }
        else -> {
            // The fallback branch opens the tapped item from the adapter's activity. It tags the
            // source as "STORE" with the store screen's tracking name and picks the target
            // activity from the item.
            val adapter = captured as HomeStoreItemsAdapter
            val it = arg as BasicItem
            Navigator.openItem(resolveItemActivity(it), adapter.activity, it.information.itemId, null, "STORE",
                screenName = ScreenName.SCREEN_STORE.trackingName())
            Unit
        }
    }
}
