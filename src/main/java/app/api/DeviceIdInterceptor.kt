/*
 * Rebuilds each request with four fixed headers and passes it on down the chain.
 */
package app.api

import app.userstate.AppViewModelFactory
import app.util.IdProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/** Adds the installation's identity headers (device id, user agent, language) to every request. */
class DeviceIdInterceptor(
    private val appViewModelFactory: AppViewModelFactory,
    private val deviceId: String,
    private val deviceIdProvider: IdProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value the request already had under the same name, such as a
        // caller's own Accept. The language tag is read from the default locale on each request,
        // so a locale change shows on the next call.
        val request = chain.request().newBuilder()
            .header("X-Device-Id", deviceId)
            .header("User-Agent", "App/Android (${android.os.Build.VERSION.RELEASE})")
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
