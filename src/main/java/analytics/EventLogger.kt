package analytics

import android.os.Bundle

/** Hands crash-reporting breadcrumbs to analytics as events. */
interface EventLogger {
    fun logAnalyticsEvent(bundle: Bundle?)
}
