package analyticsconnector

import android.os.Bundle

/** The analytics SDK's connector for other SDKs: logs an event [name] from [origin] with [params]. */
interface AnalyticsConnector {
    fun logEvent(origin: String, name: String, params: Bundle?)
}
