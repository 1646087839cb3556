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
    @set:JvmName("assignDestination") var destination: NavigationTab = NavigationTab.DEFAULT,
    @set:JvmName("assignAction") var action: StartupDestination = StartupDestination.NONE,
    private val filter: SearchFilter? = null,
    private val token: String? = null,
    var useTransition: Boolean = true, // if true do custom transition
    private val shouldLookForUpdate: Boolean = false
) {
    private val reuseTask: Boolean = false
    @JvmField var clearTask: Boolean = false
    var isClearTask: Boolean
        get() = clearTask
        set(value) {
            clearTask = value
        }
    @JvmField var enterAnimation = R.anim.fade_in
    @JvmField var exitAnimation = R.anim.fade_out

    var orderId: String? = null
    var fromWidget: Boolean? = null
    var toDeliveryFrom: String? = null
    /** The message the main screen shows over itself once it opens (popupFromOrder), e.g. why an invitation can't be opened. */
    var popupType = PopupType.NONE
    private val mystoreUrl: String? = null
    var c2cReferralCode: String? = null
    var c2cReferralType: String? = null
    var categoryQuery: String? = null
    var openBrowseFilter: Boolean? = false
    private var skipMapListSwitcher = false
    /** Whether the main screen should go on to the user's bag (the order list) once it opens. */
    var navigateToBag: Boolean = false

    /** The same launch, as the checkout names it: the tab to open, a cleared back stack, start. */
    var clearBackStack: Boolean
        get() = clearTask
        set(value) {
            clearTask = value
        }

    fun setTab(tab: NavigationTab) {
        destination = tab
    }

    fun selectTab(tab: NavigationTab) = setTab(tab)

    /** Closes the screens below the calling one too once the main screen starts. */
    var finishCurrent: Boolean
        get() = clearTask
        set(value) {
            clearTask = value
        }

    fun start() = launch()

    /** For Java callers, which see no default arguments. */
    constructor(activity: Activity) : this(activity, NavigationTab.DEFAULT)

    constructor(activity: Activity, tab: NavigationTab, selectedFilter: SearchFilter?) :
        this(activity, destination = tab, filter = selectedFilter)

    constructor(activity: Activity, startupDestination: StartupDestination, skipMapListSwitcher: Boolean) :
        this(activity, action = startupDestination) {
        this.skipMapListSwitcher = skipMapListSwitcher
    }

    /** The constructor as R8's callers call it: each set bit of [defaults] (from bit 1, [destination]) leaves that argument at its default. */
    constructor(
        activity: Activity,
        destination: NavigationTab?,
        action: StartupDestination?,
        filter: SearchFilter?,
        token: String?,
        useTransition: Boolean,
        shouldLookForUpdate: Boolean,
        defaults: Int,
    ) : this(
        activity,
        destination?.takeIf { defaults and 2 == 0 } ?: NavigationTab.DEFAULT,
        action?.takeIf { defaults and 4 == 0 } ?: StartupDestination.NONE,
        filter.takeIf { defaults and 8 == 0 },
        token.takeIf { defaults and 16 == 0 },
        defaults and 32 != 0 || useTransition,
        defaults and 64 == 0 && shouldLookForUpdate,
    )

    var animate: Boolean
        get() = useTransition
        set(value) {
            useTransition = value
        }

    /** Whether the main screen comes in with the app's fade; false opens it plainly, as a fresh start. */
    var refresh: Boolean
        get() = useTransition
        set(value) {
            useTransition = value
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
            .putExtra("NAVIGATE_TO_BAG", navigateToBag)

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
