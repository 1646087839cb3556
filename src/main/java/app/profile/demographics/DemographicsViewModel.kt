package app.profile.demographics

import androidx.lifecycle.ViewModel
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

    fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        eventTrackingManager.track(event, params)
    }
}
