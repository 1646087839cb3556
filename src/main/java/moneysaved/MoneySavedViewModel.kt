/*
 * Exposes the money-saved screen's state as observable live data: the savings response and errors,
 * each wrapped in a UiEvent, and a loading flag. Observers get nothing until something sets a
 * value.
 */
package moneysaved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.events.UiEvent
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.MoneySavedResponse

class MoneySavedViewModel(val userRepository: UserRepository, val eventTrackingManager: EventTrackingManager) : ViewModel() {
    val moneySavedLiveData: MutableLiveData<UiEvent<MoneySavedResponse>> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** The same instance as [loadingLiveData]. */
    val isLoading get() = loadingLiveData

    val errors: MutableLiveData<UiEvent<GenericErrors>> = MutableLiveData()
}
