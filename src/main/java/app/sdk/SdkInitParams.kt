package app.sdk

/** What an SDK is started with; an [appId] given here wins over the build's own. */
data class SdkInitParams(val appId: String? = null, val flavor: String? = null)
