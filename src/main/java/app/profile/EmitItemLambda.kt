/*
 * Emits a forward button into the view model's ordersState from a coroutine on viewModelScope.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun EmitItemLambda(viewModel: ProfileViewModel, it: ProfileForwardButton) {
    viewModel.viewModelScope.launch {
        viewModel.ordersState.emit(it)
    }
}
