// Stand-in for the Facebook SDK's settings (the Facebook SDK is not served here): crash and
// analysis reporting to Facebook stays off.
package sdk

object SdkSettings {
    @JvmStatic
    fun isReportingEnabled(): Boolean = false
}
