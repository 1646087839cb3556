package app.util

import android.app.Activity
import android.content.Intent
import app.order2.PopupType
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.OrderId

class MainActivityLauncher(
    private val activity: Activity,
    var destination: NavigationTab = NavigationTab.DEFAULT,
    private var action: StartupDestination = StartupDestination.NONE,
    private val filter: SearchFilter? = null,
    private val token: String? = null,
    private var useTransition: Boolean = true, // if true do custom transition
    private val shouldLookForUpdate: Boolean = false
) {
    private val reuseTask: Boolean = false
    var clearTask: Boolean = false
    var enterAnimation = R.anim.fade_in
    var exitAnimation = R.anim.fade_out

    private var orderId: String? = null
    var fromWidget: Boolean? = null
    var toDeliveryFrom: String? = null
    private var popupType = PopupType.NONE
    private val mystoreUrl: String? = null
    var c2cReferralCode: String? = null
    var c2cReferralType: String? = null
    var categoryQuery: String? = null
    var openBrowseFilter: Boolean? = false
    private var skipMapListSwitcher = false

    constructor(activity: Activity, tab: NavigationTab, selectedFilter: SearchFilter?) :
        this(activity, destination = tab, filter = selectedFilter)

    constructor(activity: Activity, startupDestination: StartupDestination, skipMapListSwitcher: Boolean) :
        this(activity, action = startupDestination) {
        this.skipMapListSwitcher = skipMapListSwitcher
    }

    var animateTransition: Boolean
        get() = useTransition
        set(value) {
            useTransition = value
        }

    /**
     * All extras are put even when null. The calling activity is finished after MainActivity
     * starts, so it does not stay on the back stack.
     */
    fun launch() {
        val intent = Intent(activity, MainActivity::class.java)
            .putExtra("DESTINATION", destination)
            .putExtra("ACTION", action)
            .putExtra("FILTER", filter)
            .putExtra("TOKEN", token)
            .putExtra("FROM_WIDGET", fromWidget)
            .putExtra("TO_DELIVERY_FROM", toDeliveryFrom)
            .putExtra("ID", orderId?.let { OrderId(it) })
            .putExtra("SHOULD_LOOK_FOR_UPDATE", shouldLookForUpdate)
            .putExtra("MYSTORE_URL", mystoreUrl)
            .putExtra("C2C_REFERRAL_CODE", c2cReferralCode)
            .putExtra("C2C_REFERRAL_TYPE", c2cReferralType)
            .putExtra("CATEGORY_QUERY", categoryQuery)
            .putExtra("OPEN_BROWSE_FILTER", openBrowseFilter)
            .putExtra("SKIP_MAP_LIST_SWITCHER", skipMapListSwitcher)

        if (reuseTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Added only for a real popup type. For NONE the receiver finds no "popupFromOrder" extra.
        if (popupType != PopupType.NONE) {
            intent.putExtra("popupFromOrder", popupType)
        }
        // Uses the fade in/out animations in place of the default activity transition.
        if (useTransition) {
            val bundle = ActivityTransitions.customAnimationBundle(activity, enterAnimation, exitAnimation)
            activity.startActivity(intent, bundle)
        } else {
            activity.startActivity(intent)
        }
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, not just this one.
        if (clearTask) {
            activity.finishAffinity()
        } else {
            activity.finish()
        }
    }

    /**
     * Only read when launch builds the intent, so call this before launch.
     */
    fun setAction(action: StartupDestination) {
        this.action = action
    }

    fun setDestination(destination: NavigationTab) {
        this.destination = destination
    }
}
