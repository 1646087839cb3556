package app.push

import app.api.ApiService
import app.api2.AuthRepository
import app.userstate.PreferencesManager
import com.app.tgtg.model.remote.token.PushToken
import javax.inject.Inject
import javax.inject.Singleton

/** The device's push token on the backend (api/app/v1/savePushToken); a token that came while signed out waits for sign-in. */
@Singleton
class PushTokenRepository @Inject constructor(
    private val apiService: ApiService,
    private val authRepository: AuthRepository,
) {
    @Volatile
    private var saved: String? = null

    suspend fun save(token: String) {
        PreferencesManager.settings.pushToken = token
        saveKept()
    }

    /** Sends the kept token unless the backend has it already or nobody is signed in. */
    suspend fun saveKept() {
        val token = PreferencesManager.settings.pushToken ?: return
        if (token == saved || !authRepository.sessionState.isLoggedIn()) return
        apiService.savePushToken(PushToken(token)).onSuccess { saved = token }
    }
}
