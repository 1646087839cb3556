/*
 * Turns one integer-coded action into work on a captured payload, acting as a one-argument
 * function that can be handed to code expecting `(Any) -> Any`. Each instance fixes its `payload`
 * and `kind` at construction and holds no other state. Each call runs one branch, which casts
 * `payload` and the argument to the types that branch expects. A mismatched pair throws
 * ClassCastException before anything runs. Most branches treat the argument as the Activity to
 * leave from and the payload as parsed link parameters, then start a screen, switch a main tab or
 * relaunch the main activity.
 */
package app.deeplink

import app.sdk.SdkInitParams
import app.callback.CallbackState
import app.coroutines.ViewFinder
import app.coroutines.CoroutineLauncher
import androidx.compose.runtime.MutableIntState
import app.contact.ContactFormState
import app.contact.ContactIssue
import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import app.contact.ContactReasonList
import app.badge.NavigationTarget
import app.badge.ToggleFavoriteAction
import app.badge.UserBadgeViewModel
import app.home.CharityHomeViewModel
import app.home.CharityTooltipSaveTask
import app.analytics2.TrackingSource
import app.dispatch3.BadgeParams
import app.dispatch3.BrowseBucketParams
import app.dispatch3.BrowseParams
import app.dispatch3.ContactUsOrderParams
import app.dispatch3.ContactUsParams
import app.dispatch3.DiscoverParams
import app.dispatch3.FavoritesParams
import app.dispatch3.SeltaRiaItemParams
import app.dispatch3.SeltaRiaListParams
import app.dispatch3.InvitationIdParams
import app.dispatch3.InvitationParams
import app.dispatch3.ItemParams
import app.dispatch3.ItemViewParams
import app.dispatch3.MapListParams
import app.dispatch3.ManufacturerBrowseParams
import app.dispatch3.ManufacturerDetailParams
import app.dispatch3.ManufacturerParams
import app.dispatch3.OrderParams
import app.dispatch3.SplashParams
import app.dispatch3.SurpriseBagParams
import app.dispatch3.ToggleParams
import app.dispatch3.VoucherParams
import app.di.Navigator
import app.item.viewmodel.ScreenName
import app.util.ActivityTransitions
import app.util.MainActivityLauncher
import app.util.NavigationTab
import app.util.StartupDestination
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.config.BuildConfig
import bo.app.f1
import bo.app.j1
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.Item
import com.braze.models.IBrazeLocation
import java.time.LocalDate

/**
 * Runs one of several actions, chosen by [kind], on the captured [payload] and the invocation argument.
 */
class DeepLinkDispatcher(
    val payload: Any,
    val kind: Int
) : (Any) -> Any {
    /**
     * The result is the delegate's return value only for kinds 0 to 2; every other branch returns
     * Unit. Any kind outside 0 to 28, including negative numbers, falls to the `else` branch, so
     * an unexpected kind opens an order screen rather than failing.
     */
    override fun invoke(arg: Any): Any {
        return when (kind) {
            // Both casts happen before the call, so a wrong payload or argument type throws
            // instead of reaching the delegate.
            0 -> getSDKAppID.getAppId(payload as BuildConfig, arg as SdkInitParams)
            // Kinds 1 and 2 pass the payload and argument straight through, and their results are
            // returned unchanged.
            1 -> f1.a(payload as f1, arg as String)
            2 -> j1.a(payload as j1, arg as IBrazeLocation)
            3 -> {
                (payload as CallbackState).failed = true
                Unit
            }
            4 -> {
                // The payload must be a MutableIntState, and the
                // argument must be a boxed Int, or a cast fails.
                val state = payload as MutableIntState
                // Writing `intValue` goes through the Compose snapshot system, so composables that
                // read this state see the new number on their next recomposition.
                state.intValue = arg as Int
                Unit
            }
            5 -> {
                val model = payload as UserBadgeViewModel
                val favorite = arg as Item
                // `ViewFinder.launch` receives the model's `viewModelScope` together with the
                // toggle action, so this branch returns without waiting for the toggle to finish.
                ViewFinder.launch(
                    model.viewModelScope,
                    ToggleFavoriteAction(model, favorite, null)
                )
                Unit
            }
            6 -> {
                val viewModel = payload as CharityHomeViewModel
                // The argument is ignored. `LocalDate.now()` reads the system clock in the default
                // time zone, and `toString()` gives the ISO `yyyy-MM-dd` form that is handed to
                // the save task.
                CoroutineLauncher.launch(
                    CharityTooltipSaveTask(
                        viewModel,
                        LocalDate.now().toString(),
                        null
                    )
                )
                Unit
            }
            7 -> {
                val location = payload as Context
                val storeInfo = arg as StoreInformation
                val storeLocation = storeInfo.storeLocation
                // The map opens only when both a street address and coordinates exist; otherwise
                // the call does nothing and gives no feedback. The `latLngInfo` check is what
                // keeps the `!!` reads below from throwing.
                if (storeLocation.address.streetAddress != null && storeLocation.latLngInfo != null) {
                    // Although the payload is cast to Context above, it must really be an Activity
                    // here, or this cast throws.
                    Navigator.openMap(
                        location as Activity,
                        storeLocation.latLngInfo!!.latitude,
                        storeLocation.latLngInfo!!.longitude
                    )
                }
                Unit
            }
            8 -> {
                val voucherParams = payload as VoucherParams
                val startActivity = arg as Activity
                val intent = Intent(startActivity, VoucherActivity::class.java)
                // The voucher code travels under the "code" extra, and `IS_ONBOARDING` is fixed to
                // false for every link handled here.
                intent.putExtra("code", voucherParams.code)
                intent.putExtra("IS_ONBOARDING", false)
                startActivity.startActivity(
                    intent, ActivityTransitions.makeOptions(
                        startActivity
                    )
                )
                Unit
            }
            9 -> {
                val badgeParams = payload as BadgeParams
                val startActivity = arg as Activity
                val badgeId = badgeParams.badgeId
                // `openedFrom` carries the DEEPLINK target's value so the badges screen can tell
                // how it was reached.
                val navigationTarget = NavigationTarget.DEEPLINK.getValue()
                val intent = Intent(startActivity, BadgesActivity::class.java)
                intent.putExtra("badgeId", badgeId)
                intent.putExtra("openedFrom", navigationTarget)
                startActivity.startActivity(
                    intent, ActivityTransitions.makeOptions(
                        startActivity
                    )
                )
                Unit
            }
            10 -> {
                val browseParams = payload as BrowseParams
                // The BROWSE tab is opened, passing on whether the link came from a widget.
                Navigator.navigate(
                    startActivity = arg as Activity,
                    tab = NavigationTab.BROWSE,
                    fromWidget = browseParams.fromWidget
                )
                Unit
            }
            11 -> {
                val browseBucketParams = payload as BrowseBucketParams
                val startActivity = arg as Activity
                // An empty filler type starts nothing. There is no fallback to the main screen
                // here, unlike kinds 18, 21 and 25.
                if (browseBucketParams.fillerType.isNotEmpty()) {
                    val fillerType = browseBucketParams.fillerType
                    val intent = Intent(startActivity, BrowseBucketActivity::class.java)
                    intent.putExtra("FILLER_TYPE", fillerType)
                    startActivity.startActivity(
                        intent, ActivityTransitions.makeOptions(
                            startActivity
                        )
                    )
                }
                Unit
            }
            12 -> {
                val discoverParams = payload as DiscoverParams
                // Both the search query and the category filter are forwarded to the DISCOVER tab,
                // tagged with the deep-link tracking source.
                Navigator.navigate(
                    startActivity = arg as Activity,
                    tab = NavigationTab.DISCOVER,
                    trackingSource = TrackingSource.DEEP_LINK.getAttr(),
                    query = discoverParams.query,
                    categoryFilter = discoverParams.category
                )
                Unit
            }
            13 -> {
                val splashParams = payload as SplashParams
                val startActivity = arg as Activity
                // The main activity is relaunched to the splash destination with the link's order
                // id and `foreground` set to false.
                MainActivityLauncher(
                    activity = startActivity,
                    destination = StartupDestination.SHOW_SPLASH,
                    orderId = splashParams.orderId,
                    foreground = false
                ).launch()
                Unit
            }
            14 -> {
                val orderParams = payload as ItemParams
                // `showHelp` comes from the parsed parameters and is passed on unchanged.
                Navigator.openHelpCenter(
                    activity = arg as Activity,
                    showHelp = orderParams.showHelp
                )
                Unit
            }
            15 -> {
                val contactUsParams = payload as ContactUsParams
                val startActivity = arg as Activity
                val entryData: ContactFormState =
                    if (contactUsParams.orderId.isNotEmpty())
                        ContactFormState(
                            reasonList = ContactReasonList.CONSUMER,
                            reason = ContactReason.BAD_ORDER_EXPERIENCE,
                            expanded = true,
                            primary = ContactIssue.MISSED_COLLECTION_CONTACT_AGAIN,
                            helpCenter = "Deeplink",
                            orderId = OrderId(contactUsParams.orderId)
                        )
                    else
                        ContactFormState()
                val intent = Intent(startActivity, ContactUsActivity::class.java)
                intent.putExtra("entryData", entryData)
                // Request code 1000 sends the contact screen's result back to this activity's
                // `onActivityResult` under that code.
                startActivity.startActivityForResult(
                    intent,
                    1000,
                    ActivityTransitions.makeOptions(startActivity)
                )
                Unit
            }
            16 -> {
                val contactUsOrderParams = payload as ContactUsOrderParams
                val startActivity = arg as Activity
                val reasonList = ContactReasonList.CONSUMER
                val reason = ContactReason.BAD_ORDER_EXPERIENCE
                val orderExternalId = contactUsOrderParams.orderId
                val expanded = true
                val helpCenter = "Deeplink"
                // Unlike kind 15, this branch always prefills the form even when the order id is
                // empty, and it sets no `primary` issue, so that field keeps the ContactFormState
                // default.
                val entryData = ContactFormState(
                    reasonList = reasonList,
                    reason = reason,
                    expanded = expanded,
                    helpCenter = helpCenter,
                    orderId = OrderId(orderExternalId)
                )
                val intent = Intent(startActivity, ContactUsActivity::class.java)
                intent.putExtra("entryData", entryData)

                startActivity.startActivityForResult(
                    intent,
                    1000,
                    ActivityTransitions.makeOptions(startActivity)
                )
                Unit
            }
            17 -> {
                val manufacturerBrowseParams = payload as ManufacturerBrowseParams
                val startActivity = arg as Activity
                // The MANUFACTURER tab is opened for the given manufacturer id, tagged as coming
                // from a deep link.
                Navigator.navigate(
                    startActivity,
                    NavigationTab.MANUFACTURER,
                    trackingSource = TrackingSource.DEEP_LINK.getAttr(),
                    manufacturerId = manufacturerBrowseParams.manufacturerId
                )
                Unit
            }
            18 -> {
                val manufacturerParams = payload as ManufacturerDetailParams
                val activity = arg as Activity
                // A missing item id falls back to relaunching the main activity, so the user still
                // lands somewhere.
                if (manufacturerParams.itemId.isNotEmpty()) {
                    // The literal "delivery" is passed in the positional slot after the item id,
                    // and the link's extras are forwarded.
                    Navigator.openItemView(
                        ManufacturerItemDetailsActivity::class.java,
                        activity,
                        manufacturerParams.itemId,
                        "delivery",
                        fromDeepLink = true,
                        extras = manufacturerParams.extras
                    )
                } else {
                    // `fromWidget` is forced to false on the fallback, whatever the link said.
                    MainActivityLauncher(activity).apply { fromWidget = false }.launch()
                }
                Unit
            }
            19 -> {
                val favoritesParams = payload as FavoritesParams
                val startActivity = arg as Activity
                val isTab = favoritesParams.isTab
                // `isTab` is passed positionally as the third argument after the named `tab`, so
                // it binds to whichever parameter follows `tab` in `Navigator.navigate`.
                Navigator.navigate(startActivity,
                    tab = NavigationTab.FAVORITES,
                    isTab
                )
                Unit
            }
            20 -> {
                val flashParams = payload as SeltaRiaListParams
                val startActivity = arg as Activity
                // As in kind 11, an empty filler type makes this branch a no-op.
                if (flashParams.fillerType.isNotEmpty()) {
                    val fillerType = flashParams.fillerType
                    val intent = Intent(startActivity, FlashSalesListActivity::class.java)
                    intent.putExtra("FILLER_TYPE", fillerType)
                    // The `as String?` casts pick the String overload of `putExtra`; a bare `null`
                    // would not resolve to a single overload. Both extras are therefore present
                    // but null.
                    intent.putExtra("DISPLAY_TYPE", null as String?)
                    intent.putExtra("TITLE", null as String?)
                    startActivity.startActivity(
                        intent, ActivityTransitions.makeOptions(
                            startActivity
                        )
                    )
                }
                Unit
            }
            21 -> {
                val seltaRiaItemParams = payload as SeltaRiaItemParams
                val startActivity = arg as Activity
                if (seltaRiaItemParams.itemId.isNotEmpty()) {
                    // This uses the same item-or-fallback pattern as kind 18, but with the
                    // campaign type "MANUFACTURER" passed by name.
                    Navigator.openItemView(
                        SeltaRiaItemActivity::class.java,
                        startActivity,
                        seltaRiaItemParams.itemId,
                        campaignType = "MANUFACTURER",
                        fromDeepLink = true,
                        extras = seltaRiaItemParams.extras
                    )
                } else {
                    MainActivityLauncher(startActivity).apply { fromWidget = false }.launch()
                }
                Unit
            }
            22 -> {
                val toggleParams = payload as ToggleParams
                // Only the widget flag from the parameters changes how the main activity is
                // launched.
                MainActivityLauncher(arg as Activity).apply { fromWidget = toggleParams.fromWidget }.launch()
                Unit
            }
            23 -> {
                val startActivity = arg as Activity
                val invitationExternalId =
                    (payload as InvitationParams).invitationExternalId
                val orderActivity = Intent(startActivity, SurpriseBagOrderActivity::class.java)
                // The invitation id is stored under `invitationFromDeeplink`. It starts with a
                // plain `startActivity`, gets no request code and does not finish the caller,
                // unlike kind 24.
                orderActivity.putExtra("invitationFromDeeplink", invitationExternalId)
                startActivity.startActivity(
                    orderActivity,
                    ActivityTransitions.makeOptions(startActivity)
                )
                Unit
            }
            24 -> {
                val invitationIdParams = payload as InvitationIdParams
                val startActivity = arg as Activity
                val invitationId = invitationIdParams.invitationId
                val intent = Intent(startActivity, SurpriseBagOrderActivity::class.java)
                // This branch uses a different extra key from kind 23 (`invitationId`) and marks
                // the screen as not opened from a rating notification.
                intent.putExtra("invitationId", invitationId)
                intent.putExtra("from_rating_notification", false)
                // Request code 333 is shared with kind 28 and the `else` branch, so results from
                // all three arrive under the same code.
                startActivity.startActivityForResult(
                    intent,
                    333,
                    ActivityTransitions.makeOptions(startActivity)
                )
                intent.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // The calling activity is finished after the launch, so it is no longer on the
                // back stack behind the order screen.
                startActivity.finish()
                Unit
            }
            25 -> {
                val itemViewParams = payload as ItemViewParams
                val startActivity = arg as Activity
                if (itemViewParams.itemId.isNotEmpty()) {
                    val clickSource = itemViewParams.from
                    // A source of exactly "widget" is rewritten into `launchedFrom` = WIDGET's
                    // value with `from` = null. Any other value, for example "search", passes
                    // through as `from` = "search" with `launchedFrom` = null.
                    val from = if ("widget" == clickSource) null else clickSource
                    val launchedFrom = if ("widget" == clickSource) ScreenName.WIDGET.getValue() else null
                    Navigator.openItemView(
                        ItemViewActivity::class.java,
                        startActivity,
                        itemViewParams.itemId,
                        from,
                        null,
                        fromDeepLink = true,
                        launchedFrom = launchedFrom,
                        extras = itemViewParams.extras
                    )
                } else {
                    // An empty item id relaunches the main activity with `fromWidget` false, as in
                    // kinds 18 and 21.
                    MainActivityLauncher(startActivity).apply { fromWidget = false }.launch()
                }
                Unit
            }
            26 -> {
                val listParams = payload as MapListParams
                val startActivity = arg as Activity
                // The match is exact and case-sensitive, so only "map" opens MAP. "Map", an empty
                // string or any other value opens LIST.
                val tab = if (listParams.viewType == "map") NavigationTab.MAP else NavigationTab.LIST
                Navigator.navigate(
                    startActivity = startActivity,
                    tab = tab
                )
                Unit
            }
            27 -> {
                val orderParams = payload as ManufacturerParams
                // The parameters' `extras` value is passed as the tracking source for the
                // notification settings screen.
                Navigator.openNotificationSettings(
                    activity = arg as Activity,
                    trackingSource = orderParams.extras
                )
                Unit
            }
            28 -> {
                val orderParams = payload as OrderParams
                val startActivity = arg as Activity
                val orderId = OrderId(orderParams.orderId)
                // `isManufacturer` chooses between the two order screens. Both receive the same
                // `ORDERID` extra and have `from_rating_notification` set to false.
                val intent = if (orderParams.isManufacturer) {
                    Intent(startActivity, ManufacturerOrderActivity::class.java)
                } else {
                    Intent(startActivity, SurpriseBagOrderActivity::class.java)
                }
                intent.putExtra("ORDERID", orderId)
                intent.putExtra("from_rating_notification", false)
                startActivity.startActivityForResult(
                    intent,
                    333,
                    ActivityTransitions.makeOptions(startActivity)
                )
                intent.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity.finish()
                Unit
            }
            else -> {
                // Reached for any kind not matched above. It behaves like the non-manufacturer
                // path of kind 28, except that `from_rating_notification` is true.
                val surpriseBagParams = payload as SurpriseBagParams
                val startActivity = arg as Activity
                val orderId = OrderId(surpriseBagParams.orderId)
                val intent = Intent(startActivity, SurpriseBagOrderActivity::class.java)
                intent.putExtra("ORDERID", orderId)
                // True is the only difference from kind 28 here, so the order screen can tell a
                // rating-notification link apart from a plain order link.
                intent.putExtra("from_rating_notification", true)

                startActivity.startActivityForResult(
                    intent,
                    333,
                    ActivityTransitions.makeOptions(startActivity)
                )
                intent.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // As in kinds 24 and 28, the calling activity closes right after the order screen
                // is started.
                startActivity.finish()
                Unit
            }
        }
    }
}
