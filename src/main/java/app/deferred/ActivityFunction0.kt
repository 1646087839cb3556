/*
 * Wraps one deferred action on an activity as a no-argument function. caseIndex is fixed at
 * construction and picks the branch each time invoke runs. The branches open screens, go back,
 * finish, or open the app's system details page. Other branches pass the activity to static
 * helpers and return their results unchanged.
 */
package app.deferred

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.di.Navigator
import app.util.ActivityTransitions
import app.util.MainActivityLauncher
import app.util.NavigationTab
import bo.app.l1
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.braze.BrazeLifecycleLogs
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import kotlin.jvm.functions.Function0

/**
 * Cases 2 to 6 and 11 assert that activity is not null with !! and throw NullPointerException if
 * it is; cases 7, 8 and 9 simply do nothing on null.
 */
class ActivityFunction0(
    val caseIndex: Int,
    val activity: Activity?
) : Function0<Any?> {
    /**
     * Every index without its own branch, including 10 and any negative value, reaches the else
     * branch.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> l1.b(activity)

            1 -> l1.d(activity)

            2 -> activity!!.startActivity(
                Intent(
                    activity,
                    AccountDetailsActivity::class.java
                ),
                ActivityTransitions.createTransitionOptions(activity)
            )

            3 -> {
                Navigator.open(activity!!, null, false, 6)
                Unit
            }

            4 -> {
                Navigator.openWithFlags(activity!!, false, true, false, 10)
                Unit
            }

            // Request code 2 is the value the calling activity's onActivityResult receives when
            // LegalActivity returns.
            5 -> activity!!.startActivityForResult(
                Intent(activity, LegalActivity::class.java),
                2,
                ActivityTransitions.createTransitionOptions(activity)
            )

            6 -> activity!!.onBackPressed()

            7 -> {
                activity?.finish()
                Unit
            }

            8 -> {
                // A fresh launcher is built on each call and given the profile tab before launch
                // runs; with a null activity nothing is launched.
                activity?.let {
                    val mainActivityLauncher = MainActivityLauncher(it)
                    mainActivityLauncher.setDestination(NavigationTab.PROFILE)
                    mainActivityLauncher.launch()
                }
                Unit
            }

            9 -> {
                activity?.finish()
                Unit
            }

            // The data URI has the form package:<this app's package name>, which tells the
            // settings action whose details page to show.
            11 -> activity!!.startActivity(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", activity.packageName, null)
            })

            12 -> BrazeLifecycleLogs.a(activity)

            13 -> BrazeLifecycleLogs.c(activity)

            14 -> BrazeLifecycleLogs.f(activity)

            15 -> BrazeLifecycleLogs.d(activity)

            16 -> BrazeLifecycleLogs.b(activity)

            17 -> BrazeInAppMessageManager.i0(activity)

            18 -> BrazeInAppMessageManager.P(activity)

            else -> BrazeInAppMessageManager.W(activity)
        }
}
