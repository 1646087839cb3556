/*
 * Opens OptInActivity from the navigator's activity in re-opt-in context, passing the opt-in kind
 * as a string extra and using slide-in animations. It is a Runnable so callers can post it with a
 * delay.
 */
package app.home

import android.content.Intent
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.MainActivity
import optin.ui.OptInContext

// type 0 asks again for the newsletter opt-in, any other type for push notifications
class ReoptInRunnable(
    val activity: MainActivity,
    val type: Int
) : Runnable {

    override fun run() {
        // The intent and transition are built on the navigator's activity rather than the held
        // one.
        val navigatorActivity = activity.navigator.activity
        val intent = Intent(navigatorActivity, OptInActivity::class.java)
        intent.putExtra("OPT_IN_TYPE", if (type == 0) "newsletter" else "push")
        intent.putExtra("OPT_IN_CONTEXT", OptInContext.REOPTIN)
        navigatorActivity.startActivity(
            intent, ActivityTransitions.makeCustomAnimation(
                navigatorActivity,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        )
    }
}
