package app.auth

import app.analytics2.EventTrackingManager
import app.api.AuthCredentials
import app.api2.UserRepository
import app.userstate.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/** Ends the session: forgets the tokens, the user and their session settings; [onLogOut] hooks clear the rest. */
@Singleton
class SessionManager @Inject constructor(
    val authState: AuthCredentials,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
) {
    val isLoggedIn: Boolean get() = authState.isLoggedIn

    /** Clean-ups to run on log-out (e.g. clearing the local database). */
    val onLogOut = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    suspend fun logOut() {
        authState.clear()
        userRepository.clear()
        AppPreferences.clearSession()
        withContext(Dispatchers.IO) { onLogOut.forEach { runCatching { it() } } }
    }
}
