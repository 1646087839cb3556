/*
 * Dispatches the manage-account screen's actions from one function object whose type is fixed when
 * it is built. The nav-graph type registers a dialog destination. The other type takes a menu
 * entry and does one of four things: launches an activity with horizontal slide transitions, opens
 * a help or web screen through Navigator, tracks an analytics event first, or ends the activity as
 * a logout. Some entries start activities for a result, so their request codes come back to this
 * activity's result handling.
 */
package app.manageaccount

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.badge.BadgesNavRoute
import app.composable.ComposableBlock
import app.di.Navigator
import app.ui.util.addDialogDestination
import app.referral2.OpenedFrom
import app.userstate.AppPreferences
import app.util.ActivityTransitions
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import androidx.navigation.NavGraphBuilder

/**
 * The type picks the dispatch. ON_BUILD_NAV_GRAPH expects a NavGraphBuilder, and any other type
 * expects a Callbackable entry.
 */
class ManageAccountNavigator(val activity: ManageAccountActivity, val type: Int) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (type) {
            ON_BUILD_NAV_GRAPH -> {
                // Any other argument, null included, makes this cast throw.
                val navGraph = p as NavGraphBuilder
                // Registers the route screen_list as a dialog whose content is a BadgesNavRoute
                // bound to this activity.
                addDialogDestination(navGraph, "screen_list", ComposableBlock(true, -66105156, BadgesNavRoute(activity, 5)))
            }
            else -> {
                // The entry argument must be a Callbackable; a null or any other value throws at
                // this cast.
                when (p as Callbackable) {
                    // Account details, payment options and vouchers each just start their activity
                    // with the shared horizontal enter and exit animations.
                    Callbackable.ACCOUNT_DETAILS ->
                        activity.startActivity(
                            Intent(activity, AccountDetailsActivity::class.java),
                            ActivityTransitions.getTransitionOptions(activity, R.anim.enter_horizontal, R.anim.exit_horizontal)
                        )
                    Callbackable.PAYMENT_OPTIONS ->
                        activity.startActivity(
                            Intent(activity, PaymentOptionsActivity::class.java),
                            ActivityTransitions.getTransitionOptions(activity, R.anim.enter_horizontal, R.anim.exit_horizontal)
                        )
                    Callbackable.VOUCHERS ->
                        activity.startActivity(
                            Intent(activity, VoucherActivity::class.java),
                            ActivityTransitions.getTransitionOptions(activity, R.anim.enter_horizontal, R.anim.exit_horizontal)
                        )
                    Callbackable.SPECIAL_REWARDS ->
                        activity.startActivity(
                            Intent(activity, SpecialRewardsActivity::class.java).apply {
                                // The cast picks the Parcelable overload of putExtra, so the key
                                // is stored with an explicit null value.
                                putExtra("remoteSelectedReward", null as Parcelable?)
                            },
                            ActivityTransitions.getTransitionOptions(activity, R.anim.enter_horizontal, R.anim.exit_horizontal)
                        )
                    Callbackable.NOTIFICATION_SETTINGS ->
                        Navigator.openNotificationSettings(activity)
                    Callbackable.INVITE_FRIENDS -> {
                        // The invite action is tracked before the screen opens, tagged with the
                        // manage-account source.
                        activity.viewModel.value.eventTrackingManager.trackEvent(
                            AnalyticsEvent.ACTION_INVITE_FRIENDS,
                            AnalyticsProperty.SOURCE,
                            AnalyticsOptionValue.MANAGE_ACCOUNT.value
                        )
                        val openedFrom = OpenedFrom.PROFILE.value
                        val intent =
                            if (activity.viewModel.value.isReferralAvailable())
                                Intent(activity, InviteFriendsActivity::class.java)
                            else
                                Intent(
                                    activity,
                                    com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity::class.java
                                )

                        // Both targets receive the same openedFrom extra, the profile value.
                        intent.putExtra("openedFrom", openedFrom)
                        activity.startActivity(
                            intent,
                            ActivityTransitions.getTransitionOptions(activity, R.anim.enter_horizontal, R.anim.exit_horizontal)
                        )
                    }
                    // Both store entries open StoreLoginActivity for a result under the same
                    // request code, 710. Only the boolean extra tells that activity which flow to
                    // start.
                    Callbackable.RECOMMEND_A_STORE ->
                        activity.startActivityForResult(
                            Intent(activity, StoreLoginActivity::class.java).apply {
                                putExtra("GO_TO_RECOMMEND_STORE", true)
                            },
                            710,
                            ActivityTransitions.getTransitionOptions(activity, R.anim.enter_horizontal, R.anim.exit_horizontal)
                        )
                    Callbackable.STORE_SIGN_UP ->
                        activity.startActivityForResult(
                            Intent(activity, StoreLoginActivity::class.java).apply {
                                putExtra("GO_TO_STORE_SIGNUP_WEB", true)
                            },
                            710,
                            ActivityTransitions.getTransitionOptions(activity, R.anim.enter_horizontal, R.anim.exit_horizontal)
                        )
                    Callbackable.LOG_OUT -> {
                        // The logged-out flag and RESULT_OK are set before finish, so the result
                        // is delivered to the caller when this activity closes.
                        AppPreferences.loggedOut = true
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    // The three help entries share openHelpCenter and differ only in which named
                    // flag they set.
                    Callbackable.HELP ->
                        Navigator.openHelpCenter(activity, faq = true)
                    Callbackable.CHAT_US ->
                        Navigator.openHelpCenter(activity, openChat = true)
                    Callbackable.REPORT_BUG ->
                        Navigator.openHelpCenter(activity, openReportBug = true)
                    // Hidden stores opens SolbeNiaActivity with the same slide transitions as the
                    // account entries.
                    Callbackable.HIDDEN_STORES ->
                        activity.startActivity(
                            Intent(activity, SolbeNiaActivity::class.java),
                            ActivityTransitions.getTransitionOptions(activity, R.anim.enter_horizontal, R.anim.exit_horizontal)
                        )
                    Callbackable.BLOG ->
                        if (AppUtils.isNetworkConnected(activity.applicationContext)) {
                            activity.viewModel.value.eventTrackingManager.trackEvent(
                                AnalyticsEvent.ACTION_GOTO_BLOG,
                                AnalyticsProperty.SOURCE,
                                AnalyticsOptionValue.MANAGE_ACCOUNT.value
                            )
                            Navigator.openWebViewWithTitle(
                                activity,
                                "blog",
                                activity.viewModel.value.userRepository.user.blogUrl,
                                R.string.blog
                            )
                        } else {
                            Toast.makeText(activity.applicationContext, R.string.info_no_internet, Toast.LENGTH_SHORT).show()
                        }
                    // Legal uses request code 2, not the 710 used by the store entries.
                    Callbackable.LEGAL ->
                        activity.startActivityForResult(
                            Intent(activity, LegalActivity::class.java),
                            2,
                            ActivityTransitions.getTransitionOptions(activity, R.anim.enter_horizontal, R.anim.exit_horizontal)
                        )
                }
            }
        }
    }

    companion object {
        /**
         * Only this value selects the nav-graph branch; every other type is handled as a menu
         * entry.
         */
        private const val ON_BUILD_NAV_GRAPH = 0
    }
}
