package app.login

import android.content.Intent
import app.util.ActivityTransitions
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.SplashActivity

/**
 * Splash callback: action 0 returns to the login screen after a logout,
 * any other value starts the app flow.
 */
class SplashActions(
    private val activity: SplashActivity,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val intent = Intent(activity, LoginActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops the existing back stack, so Back cannot return to
                // screens from before the logout.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // These extras mark the login as following a logout rather than an account
                // deletion.
                intent.putExtra("unauthorized", true)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                // Enter and exit animation resources
                activity.startActivity(
                    intent,
                    ActivityTransitions.customAnimationOptions(activity, 2130772020, 2130772021)
                )
                // Splash is finished so it does not stay behind the login screen.
                activity.finish()
            }
            else -> activity.onStartAppFlow()
        }
    }
}
