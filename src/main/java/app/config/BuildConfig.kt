package app.config

/** The build's identity as the SDKs are configured with it. */
class BuildConfig(
    val applicationId: String = APPLICATION_ID,
    val sdkAppId: String? = null,
) {
    companion object {
        const val APPLICATION_ID = "com.app.tgtg"
    }
}
