package app.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.userstate.AnalyticsSender
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * The cookie and tracking consent: what the user has chosen, and whether their country needs an
 * explicit choice before tracking may run. The choice is kept with its time by [analyticsSender].
 */
class OptInViewModel(
    val analyticsSender: AnalyticsSender,
    val eventTrackingManager: EventTrackingManager,
    val repository: UserRepository,
) : ViewModel() {

    private val optedIn = MutableLiveData(eventTrackingManager.isTrackingEnabled)
    val consentStatus: LiveData<Boolean> get() = optedIn

    fun isOptedIn(): Boolean = optedIn.value == true

    fun setOptedIn(value: Boolean) {
        optedIn.value = value
    }

    /** True where tracking needs the user's explicit consent (the EEA, the UK and Switzerland). */
    fun isOptInRequired(): Boolean = Locale.getDefault().country.uppercase() in CONSENT_COUNTRIES

    fun acceptOptIn() {
        setOptedIn(true)
        eventTrackingManager.isTrackingEnabled = true
    }

    fun revokeOptIn() {
        setOptedIn(false)
        eventTrackingManager.isTrackingEnabled = false
    }

    /** Stores the choice now in force, so the dialog is not shown again until it expires. */
    fun finishOptIn() {
        analyticsSender.sendAnalyticsConsent(eventTrackingManager.isTrackingEnabled)
    }

    /** The user's choice on the privacy screen. */
    fun updateConsent(consent: Boolean) {
        if (consent) acceptOptIn() else revokeOptIn()
        analyticsSender.sendAnalyticsConsent(consent)
    }

    /** Where the consent choice is kept. */
    val consentRepository: AnalyticsSender get() = analyticsSender

    /** Whether the stored choice is an opt-in. */
    fun isOptedInPreviously(): Boolean = runBlocking { analyticsSender.hasConsent() }

    /** Sets the choice shown on the screen, without applying it yet. */
    fun changeTrackingConsent(consent: Boolean) = setOptedIn(consent)

    /** Applies the choice shown on the screen to the trackers. */
    fun applyTrackingConsent() {
        eventTrackingManager.isTrackingEnabled = isOptedIn()
    }

    /** Shows the trackers' current state on the screen. */
    fun updateTrackingState() = setOptedIn(eventTrackingManager.isTrackingEnabled)

    /** Refreshes the user and the app settings (with the privacy link) from the backend. */
    suspend fun preloadCall() {
        repository.fetchUserData()
    }

    fun trackEvent(event: AnalyticsEvent, property: AnalyticsProperty, value: Any?) =
        eventTrackingManager.trackEvent(event, property, value)

    private companion object {
        val CONSENT_COUNTRIES = setOf(
            "AT", "BE", "BG", "CH", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GB", "GR", "HR", "HU", "IE",
            "IS", "IT", "LI", "LT", "LU", "LV", "MT", "NL", "NO", "PL", "PT", "RO", "SE", "SI", "SK",
        )
    }
}
