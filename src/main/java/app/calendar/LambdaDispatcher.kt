/*
 * Turns one no-argument callback class into many different UI actions. Each instance holds a case
 * number, a receiver and one argument, and invoke picks a branch by that number and casts both
 * values to the types the branch expects. Branches forward the argument to a stored function,
 * update views or Compose state, send analytics events, navigate, or start work through
 * CoroutineLauncher in a view model's scope or the scope passed in. The three constructor values
 * are read-only, so every call on the same instance runs the same branch, and callers must pair
 * each case number with values of matching types because types are only checked by the casts
 * inside invoke.
 */
package app.calendar

import androidx.compose.foundation.pager.PagerState
import android.widget.TextView
import androidx.navigation.NavHostController
import app.coroutines.CoroutineLauncher
import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.contactus.SendSupportRequestCoroutine
import app.checkout.PaymentOptionsFragment
import app.discover.SeltaRiaView
import app.discover3.DiscoverFragment
import app.solbenia.RemoveHiddenStoreCoroutine
import app.home.HomeViewModelCoroutine
import app.item.viewmodel.ScreenName
import app.map.browse.BrowseMapFragment
import app.map.overlay.MapOverlayManager
import app.order2.ResetStateCoroutine
import app.order2.CancelOrderCoroutine
import app.parcel.DisplayParameters
import app.popup.CollectionSentBackPopup
import app.popup.ConfirmEmailPopup
import app.popup.BriefOrderPopup as OrderSentPopup
import app.store.view2.FavoriteItemView
import app.userstate.AppPreferences
import app.userstate.PreferencesManager
import app.util.AppUtils
import app.voucher.VoucherListCoroutine
import lanleren.LanleRenViewModel
import cards.DeleteCardCoroutine
import flashsaleactions.SeltaRiaItemActions
import app.location.LatLngPoint
import app.map.MapAdapter
import app.map.LatLngBounds2
import itemdetails.ItemDetailsLauncher
import extensions.resolveItemActivity
import app.demographics.ui.DecrementPagerCoroutine
import survey.rewards.RewardsNotRedeemedSurveyViewModel
import survey.rewards.RewardsRedeemedSurveyViewModel

import android.view.View
import android.widget.Toast

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.activities.postpurchase.torlania.SpecialRewardCelebrationFragment
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRowItems
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.local.RatingReasonsV2
import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.manufacturer.response.PickupOption
import com.app.tgtg.model.remote.order.Changes
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.order.UpdateNotificationType
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.payment.request.DeleteCardRequest
import com.app.tgtg.model.remote.torlania.SpecialReward
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import com.google.android.gms.maps.CameraUpdates as CameraUpdateFactory
import com.google.android.material.datepicker.f_2

import kotlinx.coroutines.CoroutineScope

/**
 * Implements () -> Unit so one instance can be handed to any API that takes a no-argument
 * callback. caseIndex selects the action, while target and argument carry the receiver and the
 * single value that action needs; both are typed Any? and cast per case.
 */
class LambdaDispatcher(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Unit {
    /**
     * A value of the wrong class throws ClassCastException at its cast when invoke runs, not when
     * the dispatcher is built. For function-typed targets the cast checks only that the value is a
     * function of that arity, so a wrong parameter type fails later, inside the called function.
     */
    override fun invoke() {
        when (caseIndex) {
            // Cases 0, 1, 14 and 17 only forward the argument to a stored one-parameter function.
            0 -> (target as (List<*>) -> Unit).invoke(argument as List<*>)
            1 -> (target as (PaymentMethods) -> Unit).invoke(argument as PaymentMethods)
            // The callback receives only the pickup option's id, not the whole option.
            2 -> (target as (ParcelPickupOptionId?) -> Unit).invoke(
                (argument as PickupOption).pickupOptionId,
            )

            3 -> {
                val fragment = target as PaymentOptionsFragment
                val slot = argument as View
                // The field is filled only when a recipient email exists. The slot must be a
                // TextView or the cast throws.
                fragment.viewModel.recipientEmail?.let {
                    (slot as TextView).setText(it)
                }
            }

            4 -> {
                val scope = target as CoroutineScope
                val pagerState = argument as PagerState
                // DecrementPagerCoroutine gets the pager state and runs in the scope given as
                // target, not in a view model scope.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    DecrementPagerCoroutine(pagerState, null),
                    3,
                )
            }

            5 -> {
                val actions = target as SeltaRiaItemActions
                val item = argument as SeltaRiaItem
                // The click is handled with the detail-page flag set to false.
                val launchDetailPage = false
                SeltaRiaItemActions.handleItemClick(actions, item, launchDetailPage)
            }

            6 -> {
                val handler = target as (SeltaRiaItem?) -> Unit
                val item = argument as SeltaRiaItem
                // Unlike case 5, the item goes straight to a stored handler with no item actions
                // involved.
                handler(item)
            }

            7 -> {
                val popup = target as OrderSentPopup
                val activity = argument as MainActivity
                val briefOrder = popup.briefOrder
                // A cancelled order causes no navigation, only the browse-other-bags event.
                // Otherwise an invitation id, when present, takes priority over the order id when
                // opening details.
                if (briefOrder.orderState == OrderState.CANCELLED) {
                    activity.viewModel.trackEvent(AnalyticsEvent.ACTION_BROWSE_OTHER_BAGS, null)
                } else if (briefOrder.invitationId != null) {
                    // Orders with no type are opened as MAGICBAG, here and in the order-id branch
                    // below.
                    activity.navigator.showOrderDetails(
                        invitationId = briefOrder.invitationId,
                        orderType = briefOrder.orderType ?: OrderType.MAGICBAG,
                    )
                } else {
                    activity.navigator.showOrderDetails(
                        orderId = briefOrder.orderId,
                        orderType = briefOrder.orderType ?: OrderType.MAGICBAG,
                    )
                }
                // Runs after all three outcomes. binding!! throws NullPointerException if the
                // activity has no binding at this point.
                activity.popupPresenter.prepare(activity.binding!!)
            }

            8 -> {
                val popup = target as CollectionSentBackPopup
                val activity = argument as MainActivity
                // Works like case 7 without the cancelled and invitation checks, so details are
                // always opened by order id.
                activity.navigator.showOrderDetails(
                    orderId = popup.briefOrder.orderId,
                    orderType = popup.briefOrder.orderType ?: OrderType.MAGICBAG,
                )
                val binding = activity.binding!!
                activity.popupPresenter.prepare(binding)
            }

            9 -> {
                val popup = target as ConfirmEmailPopup
                val activity = argument as MainActivity
                // Nothing happens unless the email is verified and the visible tab is the discover
                // fragment.
                if (popup.isVerified) {
                    if (activity.navigator.tabFragment is DiscoverFragment) {
                        (activity.navigator.tabFragment as DiscoverFragment).animateVerifyEmailBannerOut()
                        // Reload the home feed once the verified e-mail banner is gone
                        val viewModel = activity.viewModel
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            HomeViewModelCoroutine(viewModel, null),
                            3,
                        )
                    }
                }
            }

            10 -> {
                val fragment = target as BrowseMapFragment
                val mapAdapter = argument as MapAdapter
                val cityGuide = fragment.cityGuide
                // The map position is chosen in order of priority: the city guide bounds, then the
                // current location when permission is granted, then the stored browse position.
                if (cityGuide != null) {
                    val southEast = LatLngInfo(
                        cityGuide.southEastLocation.latitude,
                        cityGuide.southEastLocation.longitude,
                    )
                    val northWest = LatLngInfo(
                        cityGuide.northWestLocation.latitude,
                        cityGuide.northWestLocation.longitude,
                    )
                    // The bounds are built from the south-east and north-west corners exactly as
                    // the city guide gives them.
                    val cityBounds = LatLngBounds2(southEast, northWest)
                    val overlayManager = mapAdapter as MapOverlayManager
                    val bounds = MapOverlayManager.toLatLngBounds(cityBounds)
                    // A padding of 0 fits the city bounds right to the map edges.
                    overlayManager.map.j(CameraUpdateFactory.newLatLngBounds(bounds, 0))
                } else if (fragment.locationPermissions.isGranted()) {
                    val currentLocation = fragment.currentLocation
                    fragment.loadItems(
                        currentLocation,
                        fragment.locationPermissions.zoomLevelBrowse,
                    )
                } else {
                    val settings = PreferencesManager.settings
                    // Preferences are read only while settings hold no map location. Once the
                    // value is cached there, later calls reuse it.
                    if (settings.mapLocation == null) {
                        // Fall back to the last browsed map position stored in preferences
                        val latitude = Double.fromBits(
                            AppPreferences.sharedPreferences.getLong(
                                f_2.o(AppPreferences.keyPrefix, "lat_browse"),
                                0.0.toRawBits(),
                            ),
                        )
                        // Each coordinate is stored as the raw bits of a Double inside a Long
                        // preference. The default is the raw bits of 0.0, so a missing key decodes
                        // to 0.0.
                        val longitude = Double.fromBits(
                            AppPreferences.sharedPreferences.getLong(
                                f_2.o(AppPreferences.keyPrefix, "lng_browse"),
                                0.0.toRawBits(),
                            ),
                        )
                        settings.mapLocation = LatLngPoint(latitude, longitude)
                    }
                    // The elvis default covers a null mapLocation read back from settings.
                    val location = PreferencesManager.settings.mapLocation
                        ?: LatLngPoint(0.0, 0.0)
                    fragment.loadItems(
                        location,
                        fragment.locationPermissions.zoomLevelBrowse,
                    )
                }
            }

            11 -> {
                val activity = target as ManufacturerOrderActivity
                val state = argument as MutableState<Boolean?>
                val viewModel = activity.viewModel
                val order = viewModel.orderHolder.order.value
                // Cancellation starts only when an order is loaded, but the state is set to false
                // either way.
                if (order != null) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        CancelOrderCoroutine(viewModel, order, null),
                        3,
                    )
                }
                state.value = false
            }

            12 -> {
                val activity = target as ManufacturerOrderActivity
                val task = argument as () -> Unit
                // The task runs only with a network connection. Otherwise a long toast is shown
                // and the task is dropped, not queued.
                if (AppUtils.isNetworkConnected(activity)) {
                    task()
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.no_internet_try_again_str),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            13 -> {
                val notification = target as Changes
                val task = argument as () -> Unit
                // This return leaves invoke entirely, so the task runs only for INVENTORY_CHANGED
                // notifications.
                if (notification.type != UpdateNotificationType.INVENTORY_CHANGED) {
                    return
                }
                task()
            }

            14 -> (target as (Changes?) -> Unit).invoke(argument as Changes)
            15 -> {
                val scope = target as CoroutineScope
                val state = argument as MutableState<Boolean?>
                // The reset runs in the scope given as target, and the coroutine receives the
                // state object itself.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    ResetStateCoroutine(state, null),
                    3,
                )
            }

            16 -> {
                val fragment = target as SpecialRewardCelebrationFragment
                val state = argument as MutableState<Boolean?>
                // The state is set to true before the unwrap event is tracked through the
                // fragment's view model.
                state.value = true
                val viewModel = fragment.viewModel
                viewModel.eventTracker.trackEvent(AnalyticsEvent.ACTION_UNWRAP_SPECIAL_REWARD, null)
            }

            17 -> (target as (RatingReasonsV2?) -> Unit).invoke(argument as RatingReasonsV2)
            18 -> {
                val view = target as FavoriteItemView
                val displayParameters = argument as DisplayParameters
                // The display parameters must actually be an Item, or this cast throws.
                val item = displayParameters as Item
                val context = view.context
                val activity = AppUtils.findActivity(context)
                // Opening is skipped silently when no activity can be found from the view's
                // context.
                if (activity != null) {
                    ItemDetailsLauncher.openItemView(
                        resolveItemActivity(item),
                        activity,
                        item.information.itemId,
                        null,
                        "DISCOVER",
                        screenName = ScreenName.SCREEN_DISCOVER.value,
                        origin = "FavoritesV2",
                    )
                }
            }

            19 -> {
                val viewModel = target as LanleRenViewModel
                val task = argument as () -> Unit
                val selectedRatings = viewModel.selectedRatings
                val tracker = viewModel.eventTrackingManager
                // The answer event is sent only when at least one rating is selected; with none,
                // the skip event is sent instead. For selections [false, true, true], ANSWERS is
                // the index list [1, 2].
                if ((selectedRatings.value as Iterable<Boolean>).count { it } != 0) {
                    tracker.trackEvent(
                        AnalyticsEvent.ACTION_ANSWER_BBM_SURVEY,
                        mapOf(
                            AnalyticsProperty.ANSWERS to
                                (selectedRatings.value as Iterable<Boolean>).mapIndexedNotNull { index, selected ->
                                    if (selected) index else null
                                },
                            AnalyticsProperty.FREE_TEXT_ANSWER to viewModel.feedbackState.value,
                        ),
                    )
                } else {
                    tracker.track(AnalyticsEvent.ACTION_SKIP_BBM_SURVEY)
                }
                // The task runs after tracking in both branches.
                task()
            }

            20 -> {
                val viewModel = target as RewardsNotRedeemedSurveyViewModel
                val task = argument as () -> Unit
                // Each selected index maps to a fixed label, and every index from 6 upward becomes
                // Other. For selections [true, false, false, false, false, false, false, true],
                // the answers are the index-0 label followed by Other.
                val properties = mapOf(
                    AnalyticsProperty.ANSWERS to
                        (viewModel.selectedAnswers.value as Iterable<Boolean>).mapIndexedNotNull { index, selected ->
                            if (!selected) null else when (index) {
                                0 -> "Discount wasn't attractive"
                                1 -> "Minimum purchase too high"
                                2 -> "Window too short"
                                3 -> "Didn't  know"
                                4 -> "Didn't understand"
                                5 -> "Didn't like experience"
                                else -> "Other"
                            }
                        },
                    AnalyticsProperty.FREE_TEXT_ANSWER to viewModel.feedbackFlow.value,
                )
                viewModel.eventTracker.trackEvent(
                    AnalyticsEvent.ACTION_ANSWER_REWARDS_NOT_REDEEMED_SURVEY,
                    properties,
                )
                // There is no skip path here, so the answer event is sent even when nothing is
                // selected, and then the task runs.
                task()
            }

            21 -> {
                val viewModel = target as RewardsRedeemedSurveyViewModel
                val task = argument as () -> Unit
                // The rating and free text are sent as they are, with no index-to-label mapping.
                val properties = mapOf(
                    AnalyticsProperty.ANSWER to viewModel.ratingFlow.value,
                    AnalyticsProperty.FREE_TEXT_ANSWER to viewModel.feedbackFlow.value,
                )
                viewModel.eventTracker.trackEvent(
                    AnalyticsEvent.ACTION_ANSWER_REWARDS_REDEEMED_SURVEY,
                    properties,
                )
                task()
            }

            22 -> {
                val view = target as SeltaRiaView
                val row = argument as DiscoverRow
                // Only DiscoverRowItems rows are accepted; any other DiscoverRow subtype makes
                // this cast throw.
                view.bind((row as DiscoverRowItems).items)
            }

            23 -> {
                val activity = target as ContactUsActivity
                val supportRequestId = argument as String
                // Progress is shown before the send request is launched.
                activity.showProgress()
                val viewModel = activity.viewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    SendSupportRequestCoroutine(viewModel, supportRequestId, null),
                    3,
                )
            }

            24 -> {
                val activity = target as SolbeNiaActivity
                val item = argument as BasicItem
                // The screen switches to loading and the list is emptied before the removal
                // coroutine starts.
                activity.binding.loadingView.visibility = View.VISIBLE
                activity.binding.myFoodbagsLayout.visibility = View.GONE
                val adapter = activity.adapter
                adapter.items.clear()
                // Without this call the RecyclerView would keep drawing the rows that were just
                // cleared from the adapter.
                adapter.notifyDataSetChanged()
                val viewModel = activity.viewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    RemoveHiddenStoreCoroutine(viewModel, item, null),
                    3,
                )
            }

            25 -> {
                val activity = target as PaymentOptionsActivity
                val savedPaymentMethod = argument as SavedPaymentMethod
                val viewModel = activity.viewModel
                // The delete request carries only the provider and card identifier, while the full
                // saved method is passed to the coroutine alongside it.
                val request = DeleteCardRequest(
                    savedPaymentMethod.paymentProvider,
                    savedPaymentMethod.cardIdentifier,
                )
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    DeleteCardCoroutine(viewModel, request, savedPaymentMethod, null),
                    3,
                )
            }

            26 -> {
                val action = target as ((SpecialReward) -> Unit)?
                val reward = argument as SpecialReward
                // A null callback makes this case do nothing.
                if (action != null) {
                    action(reward)
                }
            }

            27 -> {
                val composeContext = target as NavHostController
                val activity = argument as VoucherActivity
                // The screen is tracked before the voucher list reload is launched.
                composeContext.trackScreen("screen_expired", null)
                val viewModel = activity.viewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    VoucherListCoroutine(viewModel, null),
                    3,
                )
            }

            // Case 28 and the else branch both pass a voucher id. Any other caseIndex, including
            // negative values and values above 28, falls into else and expects a
            // CurrencyBasedVoucher.
            28 -> (target as (String?) -> Unit).invoke((argument as CountryBasedVoucher).id)
            else -> (target as (String?) -> Unit).invoke((argument as CurrencyBasedVoucher).id)
        }
    }
}
