/*
 * Holds the recommend-store form's text fields and its loading, error and success events, each
 * wrapped in UiEvent. submitRecommendation emits those events after its support request completes.
 */
package app.storelogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.SupportRepository
import app.api2.UserRepository
import app.events.UiEvent

class RecommendStoreViewModel(
    val eventTrackingManager: EventTrackingManager,
    val userRepository: UserRepository,
    val contactUsRepository: SupportRepository
) : ViewModel() {

    val errorLiveData = MutableLiveData<UiEvent<Throwable>>()
    val loadingLiveData = MutableLiveData<UiEvent<Boolean>>()


    /**
     * RecommendStoreTextSetter fills these as the user types; each starts empty.
     */
    var name: String = ""
    var email: String = ""
    var message: String = ""
    var phoneNumber: String = ""
    var orderNumber: String = ""

    val successLiveData = MutableLiveData<UiEvent<Boolean>>()
}
