/*
 * Serves two roles in the badges screen. With kind 0 it registers the overview destination on a
 * navigation graph, whose content is a BadgesNavRoute of kind 0. With any other kind it maps a
 * badge call-to-action destination to a tab switch, a settings screen or an activity start. The
 * argument type depends on the kind, so a mismatched kind and argument fails at the cast.
 */
package app.badge

import android.content.Intent
import app.di.Navigator
import app.navigation.composableScreen
import app.util.ActivityTransitions
import app.util.NavigationTab
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.model.remote.badge.BadgeCTADestination

/**
 * Kind 0 builds the badges navigation graph; any other kind handles a badge call-to-action.
 */
class BadgeNavigationHandler(
    val activity: BadgesActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The route string and the content wrapper built by f0.b_2 are passed straight to
            // composableScreen.
            0 -> composableScreen(
                p1 as androidx.navigation.NavGraphBuilder,
                "screen_overview",
                f0.b_2(true, 794049794, BadgesNavRoute(activity, 0))
            )

            else -> when (p1 as BadgeCTADestination) {
                BadgeCTADestination.DISCOVER -> Navigator.navigate(activity, NavigationTab.DISCOVER)
                // The order list opens for a result with request code 1000 and enter/exit
                // transition options built from two resource ids.
                BadgeCTADestination.ORDER_LIST -> {
                    activity.startActivityForResult(
                        Intent(
                            activity,
                            OrderListActivity::class.java
                        ),
                        1000,
                        ActivityTransitions.createOptions(
                            activity,
                            2130772026,
                            2130772032,
                        )

                    )
                }

                // Adding to favorites goes to the same Discover tab as the DISCOVER destination.
                BadgeCTADestination.ADD_TO_FAVORITES -> Navigator.navigate(activity, NavigationTab.DISCOVER)
                BadgeCTADestination.NOTIFICATION_SETTINGS -> Navigator.openNotificationSettings(activity)
                BadgeCTADestination.MAGIC_PARCEL -> Navigator.navigate(activity, NavigationTab.MANUFACTURER)
            }
        }
    }
}
