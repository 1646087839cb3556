// Stand-in for the Facebook SDK's configuration (FacebookSdk; the SDK stays out: README): no Facebook app is configured.
package app.core

object ApiConfig {
    @JvmStatic
    fun getAppId(): String = ""
}
