// Stand-in for the Facebook SDK's configuration (FacebookSdk, not served): no Facebook app is configured.
package app.core

object ApiConfig {
    @JvmStatic
    fun getAppId(): String = ""
}
