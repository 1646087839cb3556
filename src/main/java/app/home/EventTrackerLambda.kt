/*
 * Adapts the view model's trackEvent to a two-argument function. The first argument is cast to
 * AnalyticsEvent and the second to a nullable property map, and a wrong type throws
 * ClassCastException.
 */
package app.home

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import com.app.tgtg.activities.main.MainActivity

class EventTrackerLambda(
    val activity: MainActivity,
    val type: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val analyticsEvent = p1 as AnalyticsEvent
        val properties = p2 as Map<AnalyticsProperty, Any?>?
        activity
            .viewModel
            .trackEvent(analyticsEvent, properties)
    }
}
