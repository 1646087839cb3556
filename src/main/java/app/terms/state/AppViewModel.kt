/*
 * Holds the repository's latest update as a StateFlow that is collected eagerly in the view
 * model's scope and is null until the first update arrives.
 */
package app.terms.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.AppRepository
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

internal class AppViewModel(private val appRepository: AppRepository) : ViewModel() {

    val state = appRepository.updates.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null,
    )
}
