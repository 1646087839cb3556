package logout

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.manageaccount.ManageAccountViewModel
import kotlinx.coroutines.launch

/**
 * The logout dialog's confirm: closes the dialog, ends the session with the backend, forgets the user
 * on this device, then runs [onLoggedOut].
 */
class LogoutAction(
    @JvmField val kind: Int,
    private val viewModel: ManageAccountViewModel,
    private val onLoggedOut: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        viewModel.viewModelScope.launch {
            viewModel.authRepository.logout()
            viewModel.userRepository.clear()
            onLoggedOut()
        }
    }
}
