package moneysaved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.events.UiEvent
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.MoneySavedResponse

class MoneySavedViewModel(val userRepository: UserRepository, val eventTrackingManager: EventTrackingManager) : ViewModel() {
    val moneySavedLiveData: X_2<UiEvent<MoneySavedResponse>> = X_2()
    val loadingLiveData: X_2<Boolean> = X_2()

    /** The same instance as [loadingLiveData]. */
    val isLoading get() = loadingLiveData

    val errors: X_2<UiEvent<GenericErrors>> = X_2()
}
