/*
 * Zero-argument callback that BaseActivity uses both as the lazy initializer behind
 * getBillingClient and as tokenManager's onUnauthorized handler.
 */
package app.terms.state

import android.content.Intent
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity

// Index 0 creates the update manager; any other index logs the user out to the login screen.
internal class BaseActivityAction(
    private val activity: BaseActivity,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                return gb.b_2.U(activity)
            }

            else -> {
                val intent = Intent(activity, LoginActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the back stack, so the login screen becomes the
                // task's only activity and back cannot return to this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The extras tell the login screen that the user was signed out as unauthorized,
                // not deleted.
                intent.putExtra("unauthorized", true)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                activity.startActivity(
                    intent,
                    ActivityTransitions.customAnimation(
                        activity,
                        R.anim.bottom_up,
                        R.anim.top_to_bottom,
                    ),
                )
                activity.finish()
                return Unit
            }
        }
    }
}
