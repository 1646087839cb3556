package app.deeplink

import android.app.Activity
import app.di.Navigator
import app.util.MainActivityLauncher
import app.util.NavigationTab
import app.util.StartupDestination
import com.app.tgtg.model.local.SearchFilter

// The forms in which the link actions (DeepLinkDispatcher) call the app's router and main screen.

/** Opens [tab] of the main screen; a [query] becomes the tab's search filter. */
fun Navigator.navigate(
    startActivity: Activity,
    tab: NavigationTab,
    fromWidget: Boolean = false,
    trackingSource: String? = null,
    query: String? = null,
    categoryFilter: String? = null,
    manufacturerId: String? = null,
) {
    MainActivityLauncher(startActivity, tab, query?.let { SearchFilter(searchText = it) }).apply {
        this.fromWidget = fromWidget
        categoryQuery = categoryFilter ?: manufacturerId
    }.launch()
}

fun Navigator.openHelpCenter(activity: Activity, showHelp: Boolean) =
    openHelpCenter(activity, goToOrderHelp = showHelp)

/** An item screen opened from a link: the link's host leaves the stack, its parameters go along. */
fun Navigator.openItemView(
    itemActivityClass: Class<*>,
    activity: Activity,
    itemId: String,
    enterFrom: String? = null,
    displayType: String? = null,
    campaignType: String? = null,
    fromDeepLink: Boolean = false,
    launchedFrom: String? = null,
    extras: HashMap<String, String>? = null,
) = openItemView(
    itemActivityClass,
    activity,
    itemId,
    enterFrom = enterFrom,
    displayType = displayType,
    shouldFinishActivity = fromDeepLink,
    openedFrom = launchedFrom,
    categoryType = campaignType,
    trackingData = extras,
)

fun Navigator.openNotificationSettings(activity: Activity, trackingSource: HashMap<String, String>?) =
    openNotificationSettings(activity, deeplinkParametersMap = trackingSource)

/**
 * The main screen started at [destination]; in the background ([foreground] false) without a
 * transition. The launcher has no way to take [orderId] yet.
 */
@Suppress("UNUSED_PARAMETER")
fun MainActivityLauncher(
    activity: Activity,
    destination: StartupDestination,
    orderId: String?,
    foreground: Boolean,
): MainActivityLauncher = MainActivityLauncher(activity, action = destination).apply {
    animateTransition = foreground
}
