/*
 * Runs the primary action of a privacy confirmation dialog: type 0 starts the account deletion,
 * and any other type sends the privacy request.
 */
package app.privacy.action

import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivacyActionCallback(private val activity: PrivacyActionActivity, private val actionType: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (actionType) {
            0 -> {
                // Setting loading and disabling both buttons keeps the deletion from starting
                // twice; PrivacyActionResultHandler's fallback branch turns them back on.
                activity.isLoading = true
                val binding = activity.binding
                binding.primaryButton.isEnabled = false
                binding.secondaryButton.isEnabled = false
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    DeleteAccountCoroutine(activity, viewModel).run()
                }
            }
            else -> {
                activity.sendPrivacyRequest()
            }
        }
    }
}
