// Stand-in for the Facebook SDK's FetchedAppSettingsManager (the SDK stays out: README): no app settings are ever fetched.
package app.internal

object SettingsStore {
    class AppSettings(val deprecationConfigJson: String?)

    @JvmStatic
    fun querySettings(applicationId: String, forceRequery: Boolean): AppSettings? = null
}
