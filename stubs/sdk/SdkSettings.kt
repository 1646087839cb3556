// Stand-in for the Facebook SDK's settings (the Facebook SDK stays out: README): crash and
// analysis reporting to Facebook stays off.
package sdk

object SdkSettings {
    @JvmStatic
    fun isReportingEnabled(): Boolean = false
}
