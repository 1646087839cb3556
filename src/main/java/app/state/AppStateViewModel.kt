package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.AppRepository
import app.util.IdProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import td.r0_2

class AppStateViewModel(
    val appRepository: AppRepository,
    val applicationConfig: IdProvider
) : ViewModel() {

    val configFlow: MutableStateFlow<Any?> = MutableStateFlow(applicationConfig.initialState)

    val mutableConfigFlow: StateFlow<Any?> =
        configFlow.asStateFlow()

    /**
     * No replay or buffer, so an event only reaches collectors active when it is emitted.
     */
    val eventChannel: MutableSharedFlow<Boolean> = MutableSharedFlow()

    val eventFlow: SharedFlow<Boolean> =
        eventChannel.asSharedFlow()

    /**
     * Starts as null until appFlow first emits; sharing runs in viewModelScope and stops when this
     * ViewModel is cleared.
     */
    val uiState: StateFlow<Any?> =
        appRepository.appFlow.stateIn(
            viewModelScope,
            r0_2.a(),
            null
        )
}
