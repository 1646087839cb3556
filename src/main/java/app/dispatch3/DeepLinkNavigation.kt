package app.dispatch3

import android.app.Activity
import android.content.Intent
import app.di.Navigator
import app.util.ActivityTransitions
import app.util.MainActivityLauncher
import navigation.ActivityLaunchRequest
import app.util.NavigationTab
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.StoreId

/** A navigation a link's action hands back; [DeepLink.action] carries it out on the host activity. */
sealed interface DeepLinkNavigation {
    fun perform(activity: Activity)
}

/** Opens one of the app's own screens directly. */
class DeepLinkNavigationAction(val dispatch: DispatchScreens) : DeepLinkNavigation {
    override fun perform(activity: Activity) = dispatch.open(activity)
}

/** Opens a screen that needs arguments, without first building the main navigation graph. */
class DeepLinkNoInitNavigationGraphAction(val navEntry: DeepLinkScreen) : DeepLinkNavigation {
    override fun perform(activity: Activity) = navEntry.open(activity)
}

enum class DispatchScreens {
    Referral,
    Settings;

    fun open(activity: Activity) {
        when (this) {
            Referral -> activity.startActivity(
                Intent(activity, InviteFriendsActivity::class.java),
                ActivityTransitions.defaultOptions(activity)
            )
            // The settings live on the profile tab.
            Settings -> MainActivityLauncher(activity, destination = NavigationTab.PROFILE).apply {
                fromWidget = false
            }.launch()
        }
    }
}

/** A screen a link opens with its own arguments. */
sealed interface DeepLinkScreen {
    fun open(activity: Activity)
}

/** The rating of a collected order: the invitation wins over the order; with neither, the profile opens. */
data class RatingScreen(val orderId: String?, val invitationId: String?) : DeepLinkScreen {
    override fun open(activity: Activity) {
        if (invitationId == null && orderId == null) {
            MainActivityLauncher(activity, destination = NavigationTab.PROFILE).launch()
            return
        }
        val intent = Intent(activity, SurpriseBagOrderActivity::class.java).apply {
            if (invitationId != null) putExtra("invitationId", invitationId) else putExtra("ORDERID", OrderId(orderId!!))
            putExtra("from_rating_notification", true)
        }
        activity.startActivityForResult(intent, 333, ActivityTransitions.defaultOptions(activity))
        activity.finish()
    }
}

/** A store's page reached from a collaboration link. */
data class StoreCollaborationScreen(val storeId: String) : DeepLinkScreen {
    override fun open(activity: Activity) {
        Navigator.openStore(activity, storeId = storeId, isFromDeeplink = true)
    }
}

/** A store's page opened from a link. */
fun Navigator.openStore(activity: Activity, storeId: StoreId, fromDeepLink: Boolean) =
    openStore(activity, storeId = storeId.value, isFromDeeplink = fromDeepLink)

/** Whether the screens below the started one leave with it. */
internal val ActivityLaunchRequest.clearTask: Boolean get() = finishAffinity
