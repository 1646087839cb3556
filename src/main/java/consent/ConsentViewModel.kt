package consent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.userstate.AnalyticsSender

/**
 * The consent screen's view model: the user's tracking choice, reported with this device's
 * consent screen id ([consentScreenUuid]) for this app launch ([appLaunchId]).
 */
class ConsentViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val analyticsSender: AnalyticsSender,
    val consentScreenUuid: String,
    val appLaunchId: String,
) : ViewModel() {

    val isTrackingEnabled: Boolean get() = eventTrackingManager.isTrackingEnabled

    /** Applies and stores the user's choice; the dialog is not shown again until it expires. */
    fun updateConsent(consent: Boolean) {
        analyticsSender.sendAnalyticsConsent(consent)
    }
}
