package app.api

import app.userstate.AppViewModelFactory
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session's bearer token. A request marked "withoutAuthorization: true" goes out without
 * it (the marker header itself is removed; a String tag keeps the mark for [TokenAuthenticator]).
 */
class AuthTokenInterceptor(
    private val authCredentials: AuthCredentials,
    private val appViewModelFactory: AppViewModelFactory,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header(WITHOUT_AUTHORIZATION) != null) {
            builder.removeHeader(WITHOUT_AUTHORIZATION).tag(String::class.java, WITHOUT_AUTHORIZATION)
            return chain.proceed(builder.build())
        }
        if (request.header("Authorization") == null) {
            val token = authCredentials.accessToken
            if (token != null) builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val WITHOUT_AUTHORIZATION = "withoutAuthorization"
    }
}
