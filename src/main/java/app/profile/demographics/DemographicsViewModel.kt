package app.profile.demographics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import kotlinx.coroutines.launch
import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import app.api2.UserRepository

class DemographicsViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager
) : ViewModel() {

    /**
     * Read once when the view model is built, so a later replacement of userConfig is not picked
     * up.
     */
    val demographicScreens = userRepository.userConfig.demographicScreens

    /** The screens the questionnaire pages through, one a page. */
    val screens get() = demographicScreens

    /** The user data the questionnaire reads and clears. */
    val repository: UserRepository get() = userRepository

    fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        eventTrackingManager.track(event, params)
    }

    /** Saves one answer of the questionnaire in the background; the next question does not wait for it. */
    fun updateDemographics(update: UserDemographicsUpdate) {
        viewModelScope.launch { userRepository.updateUserDemographics(update) }
    }

    /** Saves where the user lives: [postCode] and [city]. */
    suspend fun demographicsFlagsUpdate(postCode: String, city: String) {
        userRepository.updateUserDemographics(UserDemographicsUpdate(postCode = postCode, city = city))
    }
}
