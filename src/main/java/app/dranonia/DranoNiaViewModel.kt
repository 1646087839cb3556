package app.dranonia

import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.events.UiEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.DranoNiaResponse

class DranoNiaViewModel(val userRepository: UserRepository, val eventTrackingManager: EventTrackingManager) : ViewModel() {
    val dranoNiaLiveData:X_2<UiEvent<DranoNiaResponse>> =X_2<UiEvent<DranoNiaResponse>>()
    val loadingLiveData:X_2<Boolean> =X_2<Boolean>()

    /**
     * This is the same instance as loadingLiveData, not a copy, so writes to one are seen through
     * the other.
     */
    val loading = loadingLiveData

    val isLoading get() = loadingLiveData

    val errors:X_2<UiEvent<GenericErrors>> =X_2<UiEvent<GenericErrors>>()
}
