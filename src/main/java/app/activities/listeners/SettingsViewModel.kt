package app.activities.listeners

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import app.api2.UserRepository

/**
 * ViewModel for settings screens; holds the saved state, the user repository and the event tracking manager.
 */
class SettingsViewModel constructor(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager
) : ViewModel() {
    /** The screen's arguments (the intent extras), e.g. the claimed "voucher". */
    val data: SavedStateHandle get() = savedStateHandle

    fun trackScreenEvent(event: AnalyticsEvent) = eventTrackingManager.trackScreen(event)
}
