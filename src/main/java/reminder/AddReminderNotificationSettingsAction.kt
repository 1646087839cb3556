/*
 * Turns an integer code into a no-argument callback for the reminder fragment. Code 0 opens the
 * system notification settings for this app, codes 1 to 3 re-read notification and calendar status
 * through refreshStatus, and 4 or any other code dismisses the reminder prompt. Implementing
 * Function0 lets one class serve both as a Compose onClick and as a dialog or permission callback.
 */
package reminder

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.postpurchase.notification.AddReminderFragment
import kotlinx.coroutines.launch
import app.postpurchase.PostPurchaseViewModel
import app.userstate.PreferencesManager

/**
 * Unknown codes are not rejected; they run the dismissal branch.
 */
class AddReminderNotificationSettingsAction(private val fragment: AddReminderFragment, private val actionId: Int) : Function0<Unit> {
    override operator fun invoke() {
        when(actionId) {
            // Opens the system notification settings of this app
            0 -> {
                // requireActivity throws if the fragment is detached, so this must run while it is
                // attached. The package is sent under two keys, along with the app's uid.
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", fragment.requireActivity().packageName)
                intent.putExtra("app_uid", fragment.requireActivity().applicationInfo.uid)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireActivity().packageName)
                fragment.startActivity(intent)
            }
            // Refreshing re-emits both toggle states so the prompt's switches match the system
            // after the user leaves settings or closes the dialog.
            1 -> fragment.reminderViewModel.refreshStatus()
            2 -> fragment.reminderViewModel.refreshStatus()
            3 -> fragment.reminderViewModel.refreshStatus()
            // Stops showing the reminder prompt
            4 -> {
                // The stored flag is cleared so the prompt stays hidden on later launches.
                // hideReminderPrompt then runs in the shared view model's scope rather than a
                // fragment scope.
                PreferencesManager.appDataStorage.edit().putBoolean("shouldShowReminderPrompt", false).apply()
                val sharedViewModel = fragment.sharedViewModel
                sharedViewModel.viewModelScope.launch { sharedViewModel.hideReminderPrompt() }
                PostPurchaseViewModel.onReminderPromptDismissed(fragment.sharedViewModel)
            }
            else -> {
                // Same steps as code 4; the button's code 5 ends up here.
                PreferencesManager.appDataStorage.edit().putBoolean("shouldShowReminderPrompt", false).apply()
                val sharedViewModel = fragment.sharedViewModel
                sharedViewModel.viewModelScope.launch { sharedViewModel.hideReminderPrompt() }
                PostPurchaseViewModel.onReminderPromptDismissed(fragment.sharedViewModel)
            }
        }
    }
}
