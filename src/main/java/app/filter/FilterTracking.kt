package app.filter

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager

/** [EventTrackingManager.trackEvent] with its map of properties named as the filter screen names it. */
internal fun EventTrackingManager.trackEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>?) =
    trackEvent(event, params = properties)
