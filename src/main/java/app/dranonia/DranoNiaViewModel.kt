/*
 * Holds the screen's observable state: the fetched response and errors, each wrapped in UiEvent,
 * and a loading flag. fetchDranoNia posts to these, and the activity's observers read them.
 */
package app.dranonia

import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.events.UiEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.DranoNiaResponse

class DranoNiaViewModel(val userRepository: UserRepository, val eventTrackingManager: EventTrackingManager) : ViewModel() {
    val dranoNiaLiveData:MutableLiveData<UiEvent<DranoNiaResponse>> =MutableLiveData<UiEvent<DranoNiaResponse>>()
    val loadingLiveData:MutableLiveData<Boolean> =MutableLiveData<Boolean>()

    /**
     * loading and isLoading both return this same loadingLiveData object, so a post to it reaches
     * observers attached through any of the three names.
     */
    val loading = loadingLiveData

    val isLoading get() = loadingLiveData

    val errors:MutableLiveData<UiEvent<GenericErrors>> =MutableLiveData<UiEvent<GenericErrors>>()
}
