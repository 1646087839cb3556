package app.api2

import app.api.ApiService
import app.api.AuthCredentials
import app.api.TokenAuthenticator
import com.app.tgtg.model.remote.user.requests.AuthByRequestPinRequest
import com.app.tgtg.model.remote.user.requests.AuthByRequestPollingIdRequest
import com.app.tgtg.model.remote.user.requests.EmailAuthenticateRequest
import com.app.tgtg.model.remote.user.requests.LoginByThirdPartyRequest
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import com.app.tgtg.model.remote.user.requests.SignUpByThirdPartyRequest
import com.app.tgtg.model.remote.user.response.EmailAuthenticateResponse
import com.app.tgtg.model.remote.user.response.EmailSignupResponse
import com.app.tgtg.model.remote.user.response.LoginResponse
import com.app.tgtg.model.remote.user.response.SignupState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/** Whether a user is signed in: a refresh token is kept. */
class SessionState(private val authCredentials: AuthCredentials) {
    fun isLoggedIn(): Boolean = authCredentials.isLoggedIn
}

/**
 * Signs users up and in against the auth endpoints (api/auth/v5) and keeps the session: the tokens
 * go to [AuthCredentials], the startup data that comes with them to [UserRepository].
 */
@Singleton
class AuthRepository @Inject constructor(
    val apiService: ApiService,
    val authCredentials: AuthCredentials,
    val userRepository: UserRepository,
) {
    val sessionState = SessionState(authCredentials)
    val sessionChecker: SessionState get() = sessionState

    /** Starts an email sign-up; AUTHENTICATED answers come with the session, WAIT ones with a polling id. */
    suspend fun signUpByEmail(request: SignUpByEmailRequest): Result<EmailSignupResponse> =
        apiService.signUpByEmail(request).onSuccess { response ->
            if (response.state == SignupState.AUTHENTICATED) response.loginResponse?.let { startSession(it) }
        }

    /** Asks for a sign-in code by email; the answer holds the polling id the code belongs to. */
    suspend fun authenticateByEmail(email: String): Result<EmailAuthenticateResponse> =
        apiService.authenticateByEmail(EmailAuthenticateRequest(DEVICE_TYPE, email))

    suspend fun loginByRequestPin(email: String, pin: String, pollingId: String): Result<LoginResponse> =
        apiService.loginByRequestPin(AuthByRequestPinRequest(DEVICE_TYPE, email, pin, pollingId)).onSuccess { startSession(it) }

    suspend fun loginByRequestPollingId(email: String, pollingId: String): Result<LoginResponse> =
        apiService.loginByRequestPollingId(AuthByRequestPollingIdRequest(DEVICE_TYPE, email, pollingId)).onSuccess { startSession(it) }

    suspend fun loginByThirdParty(request: LoginByThirdPartyRequest): Result<LoginResponse> =
        apiService.loginByThirdParty(request).onSuccess { startSession(it) }

    suspend fun signUpByThirdParty(request: SignUpByThirdPartyRequest): Result<LoginResponse> =
        apiService.signUpByThirdParty(request).onSuccess { startSession(it) }

    /** Gets a new access token with the refresh token; false when the backend ended the session. */
    suspend fun refreshToken(): Boolean = withContext(Dispatchers.IO) {
        TokenAuthenticator(authCredentials, null).refresh() != null
    }

    suspend fun logout() {
        runCatching { apiService.logout() }
        authCredentials.clear()
    }

    fun startSession(login: LoginResponse) {
        val userId = login.startupData?.user?.userId?.takeIf { it.isNotEmpty() } ?: authCredentials.userId
        authCredentials.save(login.accessToken, login.refreshToken, login.accessTokenTtlSeconds.takeIf { it > 0 } ?: 3600L, userId)
        login.startupData?.let { userRepository.saveStartup(it) }
    }

    companion object {
        const val DEVICE_TYPE = "ANDROID"
    }
}
