/*
 * Logs the user out and records a debug analytics event whenever the authorization flow emits
 * false.
 */
package app.api2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.auth.SessionManager
import kotlinx.coroutines.flow.FlowCollector

class UnauthorizedHandler(private val session: SessionManager) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True means authorized, so nothing happens. Each false value, repeated ones included,
        // triggers a logout and an event.
        if (value) return
        session.logOut()
        session.eventTrackingManager.trackEvent(
            AnalyticsEvent.DEBUG_SYSTEM_LOG_OUT,
            mapOf(AnalyticsProperty.STATUS_CODE to "Unauthorized")
        )
    }
}
