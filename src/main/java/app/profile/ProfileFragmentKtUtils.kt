package app.profile

import android.app.Activity
import android.content.Intent
import app.util.ActivityTransitions
import com.app.tgtg.activities.helpdesk.HelpCenterActivity

/** Profile menu actions that open screens outside the profile. */
object ProfileFragmentKtUtils {
    /** Opens the help center, whose articles answer the frequent questions. */
    fun openFaq(activity: Activity) {
        activity.startActivity(Intent(activity, HelpCenterActivity::class.java), ActivityTransitions.getTransitionOptions(activity))
    }
}
