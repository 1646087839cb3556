/*
 * Reacts to privacy action results by actionType. Type 0 sets result code 1338 and closes the
 * screen, and type 1 shows the error. Type 2 opens the login screen with the deleted and
 * fromLogout extras set and closes this one. Any other type undoes the loading state before
 * showing the error.
 */
package app.privacy.action

import android.content.Intent
import app.util.AnimationUtils
import app.util.AppUtils
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity

class PrivacyActionResultHandler(
    private val activity: PrivacyActionActivity,
    private val actionType: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (actionType) {
            0 -> {
                activity.setResult(1338)
                activity.finish()
            }

            1 -> {
                val error = value as Throwable
                AppUtils.showError(activity, error)
            }

            2 -> {
                val intent: Intent = Intent(activity, LoginActivity::class.java)
                // setFlags replaces all existing flags, and addFlags then adds one more on top.
                intent.flags = 268468224
                intent.addFlags(67108864)
                intent.putExtra("unauthorized", false)
                intent.putExtra("deleted", true)
                intent.putExtra("fromLogout", true)
                activity.startActivity(intent, AnimationUtils.makeTransitionOptions(activity, 0x7F010034, 0x7F010035))
                activity.finish()
            }

            else -> {
                // Types 1 and the fallback require a Throwable value; anything else fails the
                // cast.
                val error = value as Throwable
                activity.isLoading = false
                val binding = activity.binding
                binding.primaryButton.isEnabled = true
                binding.secondaryButton.isEnabled = true
                AppUtils.showError(activity, error)
            }
        }
    }
}
