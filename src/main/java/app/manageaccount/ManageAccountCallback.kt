/*
 * Handles two no-argument actions of the manage-account screen. Type 0 goes back through the
 * back-press dispatcher. Any other type opens the login screen as a logout and closes this
 * activity.
 */
package app.manageaccount

import android.content.Intent
import app.util.ActivityTransitions
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity

class ManageAccountCallback(val activity: ManageAccountActivity, val type: Int) : () -> Unit {

    override fun invoke() {
        when (type) {
            ON_BACK_PRESSED -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                activity.startActivity(
                    Intent(activity, LoginActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK empties the current task first, so
                        // pressing back from login cannot return to the account screens.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("unauthorized", false)
                        putExtra("deleted", false)
                        putExtra("fromLogout", true)
                    },
                    ActivityTransitions.getTransitionOptions(activity, 2130772020, 2130772021)
                )
                activity.finish()
            }
        }
    }

    companion object {
        private const val ON_BACK_PRESSED = 0
    }
}
