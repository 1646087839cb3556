package analyticsconnector

/** A handle to the analytics SDK that another SDK holds; the SDK's own handle is also its [AnalyticsConnector]. */
interface AnalyticsHandle
