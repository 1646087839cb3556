package app.deeplink

import app.config.BuildConfig
import app.sdk.SdkInitParams

/** The app id an SDK is started with: the start parameters' one, else the build's, with the flavor as suffix. */
object getSDKAppID {
    @JvmStatic
    fun getAppId(config: BuildConfig, params: SdkInitParams): String {
        val base = params.appId?.takeIf { it.isNotBlank() } ?: config.sdkAppId ?: config.applicationId
        return params.flavor?.takeIf { it.isNotBlank() }?.let { "$base.$it" } ?: base
    }
}
