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

/**
 * Each method builds the intent and starts the screen from the given activity; nothing is kept
 * between calls.
 */
object Navigator {
    fun openStore(
        activity: Activity,
        storeId: String? = null,
        store: StoreInformation? = null,
        isFromDeeplink: Boolean? = false,
        displayType: String? = null,
        fillerType: String? = null,
        animateTransition: Boolean = true,
    ) {
        val intent = Intent(activity, StoreViewActivity::class.java).apply {
            // The id is wrapped in StoreId, so the store screen has to read "store_id" back as
            // that type, not as a String.
            if (storeId != null) putExtra("store_id", StoreId(storeId))
            if (store != null) putExtra("store", store)
            if (displayType != null) putExtra("displayType", displayType)
            if (fillerType != null) putExtra("fillerType", fillerType)
            // Unlike the extras above, this one is written on every launch, even when null.
            putExtra("from_deeplink", isFromDeeplink)
        }
        // Null options start the store screen without the default transition.
        activity.startActivity(
            intent, if (animateTransition) ActivityTransitions.defaultOptions(activity) else null
        )
    }

    fun showCookiesDialog(
        fragmentManager: FragmentManager,
        isFromDeeplink: Boolean?,
        isLoggedIn: Boolean,
        cookieListener: CookieListener? = null,
        splashActions: SplashActions? = null,
    ) {
        val bundle = Bundle().apply {
            // Set to true on every call from here, whatever the caller passes.
            putBoolean("IS_FROM_APP_START", true)
            // When null, the key is left out, so the dialog sees it as absent rather than false.
            if (isFromDeeplink != null) putBoolean("IS_FROM_DEEPLINK", isFromDeeplink)
            putBoolean("IS_LOGGED_IN", isLoggedIn)
        }
        val frag = OptInDialog(splashActions, cookieListener)
        frag.arguments = bundle
        frag.show(fragmentManager, "Cookies Fragment")
    }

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
        // With no tab nothing is launched, and all other arguments are ignored.
        navigationTab?.let {
            MainActivityLauncher(activity).apply {
                destination = it
                this.fromWidget = fromWidget
                this.toDeliveryFrom = deliveryOrderId
                this.c2cReferralCode = c2cReferralCode
                this.c2cReferralType = c2cReferralType
                this.categoryQuery = categoryQuery
                this.openBrowseFilter = openBrowseFilter
            }.launch()
        }
    }

    fun openHelpCenter(
        activity: Activity,
        goToOrderHelp: Boolean = false,
        goToHowTgtgWorks: Boolean = false,
        goToJoinTgtg: Boolean = false
    ) {
        val intent = Intent(activity, HelpCenterActivity::class.java).apply {
            // Each flag is put only when true, so the help screen finds no key for a false flag.
            if (goToOrderHelp) putExtra("GO_TO_ORDER_HELP", true)
            if (goToHowTgtgWorks) putExtra("GO_TO_HOW_TGTG_WORKS", true)
            if (goToJoinTgtg) putExtra("GO_TO_JOIN_TGTG", true)
        }
        // Started for a result with request code 720, which the caller's result handling has to
        // match.
        activity.startActivityForResult(
            intent, 720, ActivityTransitions.defaultOptions(activity)
        )
    }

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
        // When offline, no item screen is started and only a toast is shown.
        if (!AppUtils.isNetworkConnected(hostActivity)) {
            Toast.makeText(
                hostActivity, R.string.label_no_internet, Toast.LENGTH_SHORT
            ).show()
            // A widget launch still opens the main screen, flagged as from the widget; other
            // callers stay where they are.
            if (openedFrom == ScreenName.WIDGET.value) {
                MainActivityLauncher(hostActivity).apply {
                    this.fromWidget = true
                }.launch()
            }
            return
        }

        val intent = Intent(hostActivity, itemActivityClass)
        // The item id is the one required extra, and it is wrapped in ItemId.
        intent.putExtra("item_id", ItemId(itemId))
        if (deeplinkId != null) intent.putExtra("deeplink_id", deeplinkId)
        if (enterFrom != null) intent.putExtra("enter_from", enterFrom)
        intent.putExtra("resumePaymentFlow", resumePaymentFlow)
        // The key is "isFromDeeplink", but it carries the bottom-sheet flag.
        intent.putExtra("isFromDeeplink", isFromDeeplinkBottomSheet)
        // These extras are put even when null.
        intent.putExtra("openedFrom", openedFrom)
        intent.putExtra("displayType", displayType)
        intent.putExtra("fillerType", fillerType)
        intent.putExtra("categoryType", categoryType)
        intent.putExtra("deeplinkParametersMap", trackingData)
        hostActivity.startActivityForResult(
            intent, 701, ActivityTransitions.customOptions(
                hostActivity, R.anim.transition_slide_up_in, R.anim.transition_slide_up_out
            )
        )
        // The host is finished only after the start call, so the item screen is already requested
        // when it goes away.
        if (shouldFinishActivity) {
            hostActivity.finish()
        }
    }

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
            // The title resource is put only when given, while the string title below is always
            // put and may be null.
            if (titleResId != null) putExtra("TITLE", titleResId)
            putExtra("ALLOW_ZOOM", shouldAllowZoom)
            putExtra("STRING_TITLE", title)
        }
        // Only these two destinations are started for a result, with code 1234; others return
        // nothing to the caller.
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
        // After the named title argument, shouldAllowZoom still fills the zoom slot and the string
        // title is null.
        openWebView(activity, destination, url, titleResId = title, shouldAllowZoom, null)
    }

    fun openLocationPicker(activity: Activity) {
        val intent = Intent(activity, LocationPickerActivity::class.java).apply {
            // Always false here, so the picker opens outside onboarding.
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

    fun openUrl(activity: Activity, url: String?) {
        // A null url opens nothing.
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

    fun openOrder(
        activity: Activity,
        orderId: String?,
        invitationId: String?,
        orderType: OrderType,
        launcher: ActivityResultLauncher<Intent>?,
        autoShowRedeemerView: Boolean
    ) {
        // Only manufacture orders get their own screen, and every other OrderType opens the
        // surprise bag screen.
        val orderActivity = when (orderType) {
            OrderType.MANUFACTURER -> Intent(activity, ManufacturerOrderActivity::class.java)
            else -> Intent(activity, SurpriseBagOrderActivity::class.java)
        }
        // The order type is put only together with an order id, so with just an invitation id the
        // screen gets no type.
        if (orderId != null) {
            orderActivity.apply {
                putExtra("ORDERID", OrderId(orderId))
                putExtra("orderType", orderType)
            }
        }
        if (invitationId != null) orderActivity.putExtra("invitationId", invitationId)
        orderActivity.putExtra("autoShowRedeemerView", autoShowRedeemerView)
        // A given launcher takes priority and gets no transition options. Otherwise the result
        // call with code 333 is used.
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

    fun openOrderWithoutIds(
        activity: Activity,
        orderId: String? = null,
        invitationId: String? = null,
        orderType: OrderType,
        launcher: ActivityResultLauncher<Intent>?
    ) = openOrder(activity, orderId, invitationId, orderType, launcher, autoShowRedeemerView = false)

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

    fun openMap(activity: Activity, latitude: Double, longitude: Double) {
        // The template fills in the coordinates before format runs, so 52.5 and 13.4 give
        // "geo:0,0?q=52.5, 13.4".
        val geoUri = String.format(Locale.ENGLISH, "geo:0,0?q=$latitude, $longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
        // Starting an intent that no app can handle throws ActivityNotFoundException, so without a
        // map app a toast is shown instead.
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
