/*
 * Answers OkHttp's authentication challenge after an unauthorized response. If another thread
 * already stored a newer access token, authenticate retries with it; otherwise it calls refresh,
 * which posts the stored refresh token to the backend, saves the returned tokens to
 * AuthCredentials and returns the new access token. Challenges run one at a time under the lock on
 * the shared AuthCredentials, so a request that sent an outdated token reuses the stored one
 * instead of refreshing again.
 */
package app.api

import app.userstate.AppViewModelFactory
import app.network.BackendSettings
import com.app.tgtg.model.remote.token.RefreshToken
import com.app.tgtg.model.remote.token.RefreshTokenResult
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by refreshing the access token with the refresh token and retrying the request
 * once. When the backend refuses the refresh token, the session ends ([AuthCredentials.onUnauthorized]).
 */
class TokenAuthenticator(
    private val authCredentials: AuthCredentials,
    private val appViewModelFactory: AppViewModelFactory?,
    private val baseUrl: String = BackendSettings.baseUrl(authCredentials.appContext),
) : Authenticator {
    /**
     * ignoreUnknownKeys lets the refresh response carry fields RefreshTokenResult does not declare
     * without failing to decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * A plain OkHttpClient has no authenticator of its own, so a 401 on the refresh call does not
     * come back into authenticate.
     */
    private val refreshClient by lazy { OkHttpClient() }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null tells OkHttp to stop and hand the 401 to the caller.
        if (response.request.tag(String::class.java) == AuthTokenInterceptor.WITHOUT_AUTHORIZATION) return null
        // A prior response means this request was already a retry, so a second 401 gives up
        // instead of looping.
        if (response.priorResponse != null) return null
        val sentToken = response.request.header("Authorization")?.removePrefix("Bearer ")
        synchronized(authCredentials) {
            val current = authCredentials.accessToken
            // Example: the request sent token "a" and the stored token is now "b", so it is
            // retried with "b" and no refresh is made; a null stored token goes on to refresh.
            if (current != null && current != sentToken) {
                return response.request.newBuilder().header("Authorization", "Bearer $current").build()
            }
            val refreshed = refresh() ?: return null
            return response.request.newBuilder().header("Authorization", "Bearer $refreshed").build()
        }
    }

    /** Refreshes the tokens; returns the new access token, or null when the session has ended. */
    fun refresh(): String? {
        val refreshToken = authCredentials.refreshToken ?: run {
            authCredentials.onUnauthorized()
            return null
        }
        val body = json.encodeToString(RefreshToken.serializer(), RefreshToken(refreshToken))
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        val request = Request.Builder().url(baseUrl + AuthCredentials.REFRESH_PATH).post(body).build()
        return try {
            // The call runs synchronously on the calling thread, and use closes the response.
            refreshClient.newCall(request).execute().use { r ->
                if (r.isSuccessful) {
                    val result = json.decodeFromString(RefreshTokenResult.serializer(), r.body!!.string())
                    // The tokens are saved while the lock is still held, so threads waiting on it
                    // find the new token in their check and retry with it.
                    authCredentials.save(result.accessToken, result.refreshToken, result.accessTokenTtlSeconds)
                    result.accessToken
                } else {
                    // Only 400, 401 and 403 end the session; other codes, such as 500, return null
                    // but keep the tokens for a later try.
                    if (r.code == 401 || r.code == 403 || r.code == 400) authCredentials.onUnauthorized()
                    null
                }
            }
        } catch (e: java.io.IOException) {
            // A network failure keeps the session, so the next challenge can try to refresh again.
            null
        }
    }
}
