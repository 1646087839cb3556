/*
 * Builds intents for the app's screens (store, main tabs, help center, item, web view, orders,
 * maps, browser) and starts them from the caller's activity, passing each argument as a
 * string-keyed extra. Most overloads only rename or drop arguments and pass them on to a few core
 * methods: navigate, openItemView, openWebView, openStore and openOrder. The overloads that take
 * an Int `defaults` read it as a bit mask: a set bit replaces the matching argument with its
 * default before the call is passed on. Screens started for a result use a request code, or a
 * launcher where openOrder is given one, so the caller can match the reply.
 */
package app.di

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.cookies.OptInDialog
import app.item.viewmodel.ScreenName
import app.login.CookieListener
import app.login.SplashActions
import app.util.ActivityTransitions
import app.util.AppUtils
import app.util.MainActivityLauncher
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.webview.WebViewActivity
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.order.OrderType
import app.logging.AppLogger
import java.util.HashMap
import java.util.Locale

object Navigator {
    /**
     * Extras are added only for arguments that are given, so the store screen sees a missing key
     * rather than a null value, except from_deeplink, which is always written. With
     * animateTransition false no options bundle is passed, and the platform's default transition
     * is used.
     */
    fun openStore(
        activity: Activity,
        storeId: String? = null,
        store: StoreInformation? = null,
        isFromDeeplink: Boolean? = false,
        displayType: String? = null,
        fillerType: String? = null,
        animateTransition: Boolean = true,
    ) {
        // The raw id is wrapped in StoreId, so the store screen must read it back as that type,
        // not as a String.
        val intent = Intent(activity, StoreViewActivity::class.java).apply {
            if (storeId != null) putExtra("store_id", StoreId(storeId))
            if (store != null) putExtra("store", store)
            if (displayType != null) putExtra("displayType", displayType)
            if (fillerType != null) putExtra("fillerType", fillerType)
            putExtra("from_deeplink", isFromDeeplink)
        }
        activity.startActivity(
            intent, if (animateTransition) ActivityTransitions.defaultOptions(activity) else null
        )
    }

    /**
     * Shows the cookie opt-in dialog with its listeners passed in through the constructor and its
     * flags passed in through the arguments bundle.
     */
    fun showCookiesDialog(
        fragmentManager: FragmentManager,
        isFromDeeplink: Boolean?,
        isLoggedIn: Boolean,
        cookieListener: CookieListener? = null,
        splashActions: SplashActions? = null,
    ) {
        val bundle = Bundle().apply {
            putBoolean("IS_FROM_APP_START", true)
            // A null isFromDeeplink leaves the key out, so the dialog reads its own default for
            // that key.
            if (isFromDeeplink != null) putBoolean("IS_FROM_DEEPLINK", isFromDeeplink)
            putBoolean("IS_LOGGED_IN", isLoggedIn)
        }
        // The arguments are set before show() because a fragment's arguments can't be replaced
        // once it has been added.
        val frag = OptInDialog(splashActions, cookieListener)
        frag.arguments = bundle
        frag.show(fragmentManager, "Cookies Fragment")
    }

    /** Opens MainActivity on [tab] (its default tab when null); bit 2 of [defaults] leaves tab null, bit 4 fromWidget false. */
    @JvmStatic
    fun open(activity: Activity, tab: NavigationTab?, fromWidget: Boolean, defaults: Int) {
        // For example, defaults = 6 sets bits 2 and 4, so the launcher keeps its own destination
        // and fromWidget ends up false, whatever was passed in.
        MainActivityLauncher(activity).apply {
            (if (defaults and 2 == 0) tab else null)?.let { destination = it }
            // fromWidget is true only when bit 4 is clear and the caller passed true.
            this.fromWidget = defaults and 4 == 0 && fromWidget
        }.launch()
    }

    /**
     * Leaves [activity] through [AppUtils.finishActivityWithFlags]; [launchMain] also starts
     * MainActivity. Bits 2, 4 and 8 of [defaults] leave the three flags at false.
     */
    @JvmStatic
    fun openWithFlags(activity: Activity, isGoToRoot: Boolean, canClearTop: Boolean, launchMain: Boolean, defaults: Int) {
        // goToRoot is set by either source. With defaults = 8, isGoToRoot = false and launchMain =
        // true, bit 8 drops launchMain, so goToRoot is false.
        val goToRoot = (defaults and 2 == 0 && isGoToRoot) || (defaults and 8 == 0 && launchMain)
        AppUtils.finishActivityWithFlags(activity, goToRoot, defaults and 4 == 0 && canClearTop)
    }

    /** [navigate] as callers with R8's default mask call it: bits 2 to 128 leave the matching argument at its default. */
    @JvmStatic
    fun navigate(
        activity: Activity,
        navigationTab: NavigationTab?,
        fromWidget: Boolean,
        deliveryOrderId: String?,
        c2cReferralCode: String?,
        c2cReferralType: String?,
        categoryQuery: String?,
        openBrowseFilter: Boolean?,
        defaults: Int,
    ) = navigate(
        activity,
        if (defaults and 2 == 0) navigationTab else null,
        defaults and 4 == 0 && fromWidget,
        if (defaults and 8 == 0) deliveryOrderId else null,
        if (defaults and 16 == 0) c2cReferralCode else null,
        if (defaults and 32 == 0) c2cReferralType else null,
        if (defaults and 64 == 0) categoryQuery else null,
        if (defaults and 128 == 0) openBrowseFilter else false,
    )

    /**
     * Core MainActivity launch. Every other MainActivity overload here ends in this call, and each
     * field is set on the launcher before launch() reads it.
     */
    fun navigate(
        activity: Activity,
        navigationTab: NavigationTab? = null,
        fromWidget: Boolean = false,
        deliveryOrderId: String? = null,
        c2cReferralCode: String? = null,
        c2cReferralType: String? = null,
        categoryQuery: String? = null,
        openBrowseFilter: Boolean? = false,
    ) {
        // With no tab MainActivity opens on its default tab, with the other arguments still passed.
        MainActivityLauncher(activity).apply {
            // A null tab leaves destination as the launcher has it, instead of writing null into
            // it.
            navigationTab?.let { destination = it }
            this.fromWidget = fromWidget
            this.toDeliveryFrom = deliveryOrderId
            this.c2cReferralCode = c2cReferralCode
            this.c2cReferralType = c2cReferralType
            this.categoryQuery = categoryQuery
            this.openBrowseFilter = openBrowseFilter
        }.launch()
    }

    /**
     * Opens the help center for a result with request code 720. Each flag is put only when true,
     * so a false flag leaves its key absent and the help center reads its own default.
     */
    fun openHelpCenter(
        activity: Activity,
        goToOrderHelp: Boolean = false,
        goToHowTgtgWorks: Boolean = false,
        goToJoinTgtg: Boolean = false,
        faq: Boolean = false,
        openChat: Boolean = false,
        openReportBug: Boolean = false
    ) {
        val intent = Intent(activity, HelpCenterActivity::class.java).apply {
            if (goToOrderHelp) putExtra("GO_TO_ORDER_HELP", true)
            if (goToHowTgtgWorks) putExtra("GO_TO_HOW_TGTG_WORKS", true)
            if (goToJoinTgtg) putExtra("GO_TO_JOIN_TGTG", true)
            if (faq) putExtra("GO_TO_FAQ", true)
            if (openChat) putExtra("OPEN_CHAT", true)
            if (openReportBug) putExtra("OPEN_REPORT_BUG", true)
        }
        activity.startActivityForResult(
            intent, 720, ActivityTransitions.defaultOptions(activity)
        )
    }

    /**
     * Core item-screen launch. Every item overload here ends in this call. Without a network
     * connection nothing is opened and the method returns early.
     */
    fun openItemView(
        itemActivityClass: Class<*> = ItemViewActivity::class.java,
        hostActivity: Activity,
        itemId: String,
        deeplinkId: String? = null,
        enterFrom: String? = null,
        displayType: String? = null,
        resumePaymentFlow: Boolean = false,
        shouldFinishActivity: Boolean = false,
        isFromDeeplinkBottomSheet: Boolean = false,
        openedFrom: String? = null,
        fillerType: String? = null,
        categoryType: String? = null,
        trackingData: HashMap<String, String>? = null
    ) {
        // The connection check runs first, so no item screen is started offline.
        if (!AppUtils.isNetworkConnected(hostActivity)) {
            Toast.makeText(
                hostActivity, R.string.label_no_internet, Toast.LENGTH_SHORT
            ).show()
            // A tap that came from the widget still opens MainActivity with fromWidget set, so the
            // user is not left with only a toast.
            if (openedFrom == ScreenName.WIDGET.value) {
                MainActivityLauncher(hostActivity).apply {
                    this.fromWidget = true
                }.launch()
            }
            // The return skips building the intent and skips the shouldFinishActivity step, so the
            // host stays open when offline.
            return
        }

        // deeplink_id and enter_from are put only when non-null, but the later nullable extras are
        // written even when null.
        val intent = Intent(hostActivity, itemActivityClass)
        intent.putExtra("item_id", ItemId(itemId))
        if (deeplinkId != null) intent.putExtra("deeplink_id", deeplinkId)
        if (enterFrom != null) intent.putExtra("enter_from", enterFrom)
        intent.putExtra("resumePaymentFlow", resumePaymentFlow)
        intent.putExtra("isFromDeeplink", isFromDeeplinkBottomSheet)
        intent.putExtra("openedFrom", openedFrom)
        intent.putExtra("displayType", displayType)
        intent.putExtra("fillerType", fillerType)
        intent.putExtra("categoryType", categoryType)
        intent.putExtra("deeplinkParametersMap", trackingData)
        // Request code 701 lets the host match the item screen's result; the screen slides up in
        // and out.
        hostActivity.startActivityForResult(
            intent, 701, ActivityTransitions.customOptions(
                hostActivity, R.anim.transition_slide_up_in, R.anim.transition_slide_up_out
            )
        )
        // The host is finished only after the start call, so the item screen is launched from it
        // before it closes.
        if (shouldFinishActivity) {
            hostActivity.finish()
        }
    }

    /**
     * Both extras are always written, even a null map, and the settings screen opens without a
     * result.
     */
    fun openNotificationSettings(
        activity: Activity,
        deeplinkParametersMap: HashMap<String, String>? = null,
        openSystemNotificationSettings: Boolean = false
    ) {
        val intent = Intent(activity, NotificationSettingsActivity::class.java).apply {
            putExtra("deeplinkParametersMap", deeplinkParametersMap)
            putExtra("openSystemSettings", openSystemNotificationSettings)
        }
        activity.startActivity(intent, ActivityTransitions.defaultOptions(activity))
    }


    /**
     * Core web-view launch. Both title forms travel as separate extras, TITLE as a resource id and
     * STRING_TITLE as text, and the destination picks how the screen is started.
     */
    fun openWebView(
        activity: Activity,
        destination: String,
        url: String?,
        @StringRes titleResId: Int?,
        shouldAllowZoom: Boolean,
        title: String?
    ) {
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("DESTINATION", destination)
            putExtra("URL", url)
            // TITLE is left out when no resource is given, so the web view can tell that apart
            // from a real id.
            if (titleResId != null) putExtra("TITLE", titleResId)
            putExtra("ALLOW_ZOOM", shouldAllowZoom)
            putExtra("STRING_TITLE", title)
        }
        // Only the "storesignup" and "webform" destinations are started for a result, with request
        // code 1234; every other destination is started without one.
        when (destination) {
            "storesignup", "webform" -> {
                activity.startActivityForResult(
                    intent, 1234, ActivityTransitions.defaultOptions(activity)
                )
            }

            else -> activity.startActivity(intent, ActivityTransitions.defaultOptions(activity))
        }
    }

    // Opens the web view with a title resource and no string title
    fun openWebViewWithTitle(
        activity: Activity,
        destination: String,
        url: String? = null,
        title: Int?,
        shouldAllowZoom: Boolean = false
    ) {
        // The string title is always null here, so the web view gets only the resource title.
        openWebView(activity, destination, url, titleResId = title, shouldAllowZoom, null)
    }

    /** [openWebViewWithTitle] as callers with R8's default mask call it: bit 2 leaves [url] null, bit 4 [shouldAllowZoom] false. */
    fun openWebViewWithTitle(activity: Activity, destination: String, url: String?, title: Int?, shouldAllowZoom: Boolean, defaults: Int) =
        openWebViewWithTitle(activity, destination, if (defaults and 4 != 0) null else url, title, defaults and 16 == 0 && shouldAllowZoom)

    /** [openWebViewWithTitle] under the argument names some callers use; [addToken] fills the fifth slot. */
    @JvmName("openWebViewWithTitleForAction")
    fun openWebViewWithTitle(activity: Activity, action: String, url: String?, titleRes: Int?, addToken: Boolean?) =
        openWebViewWithTitle(activity, action, url, titleRes, addToken == true)

    /** [openWebViewWithTitle] under the argument names some callers use; [makeAutoLogin] fills the fifth slot. */
    @JvmName("openWebViewWithTitleForLink")
    fun openWebViewWithTitle(activity: Activity, title: CharSequence, link: String?, titleId: Int?, makeAutoLogin: Boolean?) =
        openWebViewWithTitle(activity, title.toString(), link, titleId, makeAutoLogin == true)

    /**
     * [openItemView] as the item lists call it: [openedFrom] is where the list sits (enterFrom) and
     * [displayScreenName] the screen's name (openedFrom).
     */
    @JvmName("openItemViewFromList")
    fun openItemView(
        activityClass: Class<*>?,
        activity: Activity,
        itemId: String,
        deeplinkId: String? = null,
        openedFrom: String? = null,
        displayType: String? = null,
        displayScreenName: String? = null,
        fillerType: String? = null,
    ) = openItemView(activityClass ?: ItemViewActivity::class.java, activity, itemId, deeplinkId, enterFrom = openedFrom, displayType = displayType, openedFrom = displayScreenName, fillerType = fillerType)

    /** [openItemView] as the browse list calls it: [from] is the list (enterFrom), [screenName] the screen (openedFrom). */
    @JvmName("openItemViewFromBrowse")
    fun openItemView(
        itemType: Class<*>?,
        activity: Activity,
        itemId: String,
        deeplinkId: String? = null,
        from: String? = null,
        screenName: String? = null,
    ) = openItemView(itemType ?: ItemViewActivity::class.java, activity, itemId, deeplinkId, enterFrom = from, openedFrom = screenName)

    /** [openItemView] from a discover touch point: [touchPoint] is where it was opened (enterFrom), [discoverType] the display type. */
    @JvmName("openItemViewFromTouchPoint")
    fun openItemView(itemActivityClass: Class<*>?, hostActivity: Activity, itemId: String, touchPoint: String?, discoverType: String?) =
        openItemView(itemActivityClass ?: ItemViewActivity::class.java, hostActivity, itemId, enterFrom = touchPoint, displayType = discoverType)

    /** [openItemView] with only where it was opened from ([source], the enterFrom extra). */
    @JvmName("openItemViewFromSource")
    fun openItemView(itemActivityClass: Class<*>?, hostActivity: Activity, itemId: String, source: String?) =
        openItemView(itemActivityClass ?: ItemViewActivity::class.java, hostActivity, itemId, enterFrom = source)

    /** [openItemView] under the name the R8-lowered callers use, with the default mask. */
    fun openItem(
        itemActivityClass: Class<*>?,
        hostActivity: Activity,
        itemId: String,
        deeplinkId: String?,
        enterFrom: String?,
        displayType: String?,
        resumePaymentFlow: Boolean,
        shouldFinishActivity: Boolean,
        isFromDeeplinkBottomSheet: Boolean,
        openedFrom: String?,
        fillerType: String?,
        categoryType: String?,
        trackingData: HashMap<String, String>?,
        defaults: Int,
    ) = openItemView(
        itemActivityClass, hostActivity, itemId, deeplinkId, enterFrom, displayType, resumePaymentFlow,
        shouldFinishActivity, isFromDeeplinkBottomSheet, openedFrom, fillerType, categoryType, trackingData, defaults,
    )

    /** [openItemView] from a list: [enterFrom] is the list, [screenName] the screen (openedFrom). */
    fun openItem(
        itemActivityClass: Class<*>?,
        hostActivity: Activity,
        itemId: String,
        deeplinkId: String? = null,
        enterFrom: String? = null,
        screenName: String? = null,
    ) = openItemView(itemActivityClass ?: ItemViewActivity::class.java, hostActivity, itemId, deeplinkId, enterFrom, openedFrom = screenName)

    /**
     * Opens an item found in discovery on [screenName]. The item screen loads the item's store with
     * the item, so [storeId] and [storeName] are not passed on.
     */
    fun openItemViewFromDiscovery(activity: Activity, itemId: String, storeId: String?, storeName: String?, screenName: String?) =
        openItemView(ItemViewActivity::class.java, activity, itemId, openedFrom = screenName)

    /** [navigate] with R8's default mask: each set bit (from bit 1, [navigationTab]) leaves that argument at its default. */
    fun startMainActivity(
        activity: Activity,
        navigationTab: NavigationTab?,
        fromWidget: Boolean,
        deliveryOrderId: String?,
        c2cReferralCode: String?,
        c2cReferralType: String?,
        categoryQuery: String?,
        openBrowseFilter: Boolean?,
        defaults: Int,
    ) {
        // given(n) is true when bit n of defaults is clear. For example, with defaults = 10 (bits
        // 1 and 3), navigationTab and deliveryOrderId become null.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // fromWidget and openBrowseFilter fall back to false, and the other arguments fall back to
        // null, matching the core navigate's defaults.
        navigate(
            activity,
            navigationTab.takeIf { given(1) },
            given(2) && fromWidget,
            deliveryOrderId.takeIf { given(3) },
            c2cReferralCode.takeIf { given(4) },
            c2cReferralType.takeIf { given(5) },
            categoryQuery.takeIf { given(6) },
            if (given(7)) openBrowseFilter else false,
        )
    }

    /** [openItemView] from a store popup: [storePageCloseButtonData] names the popup it was opened from (enterFrom). */
    @JvmName("openItemViewFromStorePopup")
    fun openItemView(itemActivityClass: Class<*>?, hostActivity: Activity, itemId: String, storePageCloseButtonData: CharSequence?) =
        openItemView(itemActivityClass ?: ItemViewActivity::class.java, hostActivity, itemId, enterFrom = storePageCloseButtonData?.toString())

    /**
     * [openItemView] for the item of an order: [from] is where it was opened, [trackingSource] the screen.
     * With [keepShopDetails] false the item opens as a plain item view, without the order's store page.
     */
    @JvmName("openItemViewForOrder")
    fun openItemView(
        itemClass: Class<*>?,
        activity: Activity,
        orderId: String,
        from: String?,
        keepShopDetails: Boolean,
        finishCaller: Boolean,
        trackingSource: String?,
    ) = openItemView(
        (if (keepShopDetails) itemClass else null) ?: ItemViewActivity::class.java, activity, orderId,
        enterFrom = from, shouldFinishActivity = finishCaller, openedFrom = trackingSource,
    )

    /** [openStore] for a store whose information is at hand. */
    fun openStore(activity: Activity, storeInformation: StoreInformation) = openStore(activity, store = storeInformation)

    /** [openStore] for a favourite store, with the bucket's display and filler types. */
    fun openStore(activity: Activity, favoriteStoreItem: StoreInformation, displayType: String?, fillerType: String?) =
        openStore(activity, store = favoriteStoreItem, displayType = displayType, fillerType = fillerType)

    /** [openItemView] with R8's default mask: each set bit (from bit 0, the activity class) leaves that argument at its default. */
    fun openItemView(
        itemActivityClass: Class<*>?,
        hostActivity: Activity,
        itemId: String,
        deeplinkId: String?,
        enterFrom: String?,
        displayType: String?,
        resumePaymentFlow: Boolean,
        shouldFinishActivity: Boolean,
        isFromDeeplinkBottomSheet: Boolean,
        openedFrom: String?,
        fillerType: String?,
        categoryType: String?,
        trackingData: HashMap<String, String>?,
        defaults: Int,
    ) {
        // Bits 1 and 2 are never read, because hostActivity and itemId have no default.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // An item class counts as missing either when bit 0 is set or when it is null; in both
        // cases ItemViewActivity is used. For example, defaults = 0x40 turns resumePaymentFlow off
        // even when true was passed.
        openItemView(
            itemActivityClass.takeIf { given(0) } ?: ItemViewActivity::class.java,
            hostActivity,
            itemId,
            deeplinkId.takeIf { given(3) },
            enterFrom.takeIf { given(4) },
            displayType.takeIf { given(5) },
            given(6) && resumePaymentFlow,
            given(7) && shouldFinishActivity,
            given(8) && isFromDeeplinkBottomSheet,
            openedFrom.takeIf { given(9) },
            fillerType.takeIf { given(10) },
            categoryType.takeIf { given(11) },
            trackingData.takeIf { given(12) },
        )
    }

    /**
     * Opens the location picker outside onboarding, for a result with request code 1212, sliding
     * in from the top.
     */
    fun openLocationPicker(activity: Activity) {
        val intent = Intent(activity, LocationPickerActivity::class.java).apply {
            putExtra("IS_ONBOARDING", false)
        }
        activity.startActivityForResult(
            intent,
            1212,
            ActivityTransitions.customOptions(
                activity, R.anim.abc_slide_in_top, R.anim.abc_slide_out_bottom
            )
        )
    }

    /**
     * A null url returns without starting anything.
     */
    fun openUrl(activity: Activity, url: String?) {
        val finalUrl = url ?: return
        val uri = if (finalUrl.startsWith("http://") || finalUrl.startsWith("https://")) {
            finalUrl
        } else {
            "http://$finalUrl"
        }
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(uri.replace(" ", ""))
            )
        )
    }

    /**
     * Opens an order screen. The activity class comes from orderType, and the screen is started
     * either through launcher or for a result with request code 333.
     */
    fun openOrder(
        activity: Activity,
        orderId: String?,
        invitationId: String?,
        orderType: OrderType,
        launcher: ActivityResultLauncher<Intent>?,
        autoShowRedeemerView: Boolean
    ) {
        // Only MANUFACTURER selects its own screen; every other order type opens the surprise bag
        // screen.
        val orderActivity = when (orderType) {
            OrderType.MANUFACTURER -> Intent(activity, ManufacturerOrderActivity::class.java)
            else -> Intent(activity, SurpriseBagOrderActivity::class.java)
        }
        // The id and the order type go in together, so with a null orderId the screen gets neither
        // of them, only the invitation id if one was given.
        if (orderId != null) {
            orderActivity.apply {
                putExtra("ORDERID", OrderId(orderId))
                putExtra("orderType", orderType)
            }
        }
        if (invitationId != null) orderActivity.putExtra("invitationId", invitationId)
        orderActivity.putExtra("autoShowRedeemerView", autoShowRedeemerView)
        // When a launcher is given, its callback gets the result and no transition options are
        // passed; without one, request code 333 and the default transition are used.
        if (launcher != null) {
            launcher.launch(orderActivity, null)
        } else {
            activity.startActivityForResult(
                orderActivity,
                333,
                ActivityTransitions.defaultOptions(activity)
            )
        }
    }

    /**
     * Same as openOrder, but never opens the redeemer view automatically.
     */
    fun openOrderWithoutIds(
        activity: Activity,
        orderId: String? = null,
        invitationId: String? = null,
        orderType: OrderType,
        launcher: ActivityResultLauncher<Intent>?
    ) = openOrder(activity, orderId, invitationId, orderType, launcher, autoShowRedeemerView = false)

    /** [openOrderWithoutIds] with no result launcher; [storeId] is the id of the invitation the order is opened through. */
    fun openOrderWithoutIds(activity: Activity, orderId: String? = null, storeId: String? = null, type: OrderType) =
        openOrder(activity, orderId, storeId, type, null, autoShowRedeemerView = false)

    /** [openOrderWithoutIds] for Java callers with R8's default mask: bit 1 leaves [orderId] null, bit 2 [invitationId]. */
    @JvmStatic
    fun openOrderWithoutIds(
        activity: Activity,
        orderId: String?,
        invitationId: String?,
        orderType: OrderType,
        launcher: ActivityResultLauncher<Intent>?,
        defaults: Int,
    ) = openOrderWithoutIds(activity, orderId.takeIf { defaults and 2 == 0 }, invitationId.takeIf { defaults and 4 == 0 }, orderType, launcher)

    /** The web view with a title resource, for Java callers with R8's default mask (see [openWebViewWithTitle]). */
    @JvmStatic
    fun openWebPage(activity: Activity, destination: String, url: String?, title: Int, shouldAllowZoom: Boolean, defaults: Int) =
        openWebViewWithTitle(activity, destination, url, title, shouldAllowZoom, defaults)

    /** openMap under the name the store screens' click handlers call. */
    fun openMaps(activity: Activity, latitude: Double, longitude: Double) = openMap(activity, latitude, longitude)

    /** A store's website in the browser. */
    fun openWebsite(activity: Activity, url: String?) = openUrl(activity, url)

    /** openWebView without a string title (R8's call with the defaults mask). */
    fun openWebView(
        activity: Activity,
        destination: String,
        url: String?,
        @StringRes titleResId: Int?,
        shouldAllowZoom: Boolean,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ) = openWebView(activity, destination, url, titleResId, shouldAllowZoom, null as String?)

    /** [openMap] for a place whose coordinates may be missing: without both nothing opens. */
    fun openMap(activity: Activity, latitude: Double?, longitude: Double?) {
        // A single missing coordinate is enough to open nothing, and no message is shown.
        if (latitude != null && longitude != null) openMap(activity, latitude, longitude)
    }

    /**
     * Opens the coordinates in any installed map app, or shows a toast when none can handle them.
     */
    fun openMap(activity: Activity, latitude: Double, longitude: Double) {
        // The coordinates are placed into the string by the template before format() runs, so for
        // 52.5 and 13.4 the uri is "geo:0,0?q=52.5, 13.4".
        val geoUri = String.format(Locale.ENGLISH, "geo:0,0?q=$latitude, $longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
        // resolveActivity returns null when no installed app handles geo: uris, so the start is
        // skipped instead of failing with ActivityNotFoundException.
        if (mapIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(mapIntent)
        } else {
            AppLogger.instance.log("no map installed")
            Toast.makeText(
                activity, R.string.label_no_map_installed, Toast.LENGTH_SHORT
            ).show()
        }
    }
}
