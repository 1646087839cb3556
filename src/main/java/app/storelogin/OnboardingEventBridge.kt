/*
 * Receives onboarding status strings from a web page through a JavaScript interface. On
 * "ONBOARDING_COMPLETED" it flips the stored store mode, marks the hosting activity's result as OK
 * and then runs the supplied update-and-navigate action.
 */
package app.storelogin

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import app.lambdas.SwitchAction
import app.userstate.AppPreferences
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity

class OnboardingEventBridge(
    private val activity: FragmentActivity,
    private val updateUserSettingsAndNavigate: SwitchAction
) {
    @JavascriptInterface
    fun onboarding(event: String) {
        when (event) {
            "ONBOARDING_COMPLETED" -> {
                (activity as StoreLoginActivity).apply {
                    // Toggles rather than sets the flag, so the new mode is the opposite of
                    // whatever was stored.
                    AppPreferences.setStoreMode(!AppPreferences.isStoreMode())
                    setResult(Activity.RESULT_OK)
                }
                updateUserSettingsAndNavigate()
            }
            "ONBOARDING_FAILED" -> {

            }
        }
    }
}
