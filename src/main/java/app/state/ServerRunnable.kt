/*
 * Runs one of two server-selection actions on the fragment's view model, chosen by kind. Kind 0
 * saves the configured server and applies it; any other kind launches emitFalse in the view
 * model's scope.
 */
package app.state

import androidx.lifecycle.viewModelScope
import app.userstate.PreferencesManager
import com.app.tgtg.model.local.AppConstants
import com.facebook.FacebookSdk
import kotlinx.coroutines.launch

class ServerRunnable(
    private val fragment: ServerSelectFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val vm = fragment.viewModel
        when (kind) {
            0 -> {
                // Persist the chosen server and apply it to the running app
                var serverData = vm.mutableConfigFlow.value

                val serverString = serverData.toJson()
                PreferencesManager.appDataStorage.edit().putString("currentServer", serverString).apply()

                vm.applicationConfig.server = serverData
                vm.appRepository.updateServer(null)

                val appId = AppConstants.facebookId
                FacebookSdk.setApplicationId(appId)

                // The refresh coroutine is launched last, after the stored preference, the
                // application config and the SDK application ID have been updated.
                vm.viewModelScope.launch { vm.setServerAndRefresh() }
            }
            else -> {
                vm.viewModelScope.launch { vm.emitFalse() }
            }
        }
    }
}
