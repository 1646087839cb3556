package app.userstate

import android.os.Handler
import android.os.Looper
import app.api.AuthCredentials
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Watches the session: when the backend refuses it ([AuthCredentials.isAuthorized] turns false),
 * the screen in front (which registered its callback in onResume) is sent to login.
 */
@Singleton
class AppViewModelFactory @Inject constructor(
    val authCredentials: AuthCredentials,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The callback registered last, i.e. by the screen in front. */
    @Volatile
    private var current: (() -> Any?)? = null

    /** Set by signed-in screens: a request was refused after the token refresh failed. */
    var onUnauthorized: (() -> Any?)? = null
        set(value) {
            field = value
            current = value
        }

    /** Set by the splash screen: the session ended before a signed-in screen opened. */
    var onSessionExpired: (() -> Any?)? = null
        set(value) {
            field = value
            current = value
        }

    var listener: (() -> Any?)?
        get() = onUnauthorized
        set(value) { onUnauthorized = value }

    var authListener: (() -> Any?)?
        get() = onUnauthorized
        set(value) { onUnauthorized = value }

    var actionRunner: (() -> Any?)?
        get() = onUnauthorized
        set(value) { onUnauthorized = value }

    init {
        scope.launch {
            authCredentials.isAuthorized.drop(1).filter { !it }.collect { sessionEnded() }
        }
    }

    /** Runs the front screen's callback on the main thread. */
    fun sessionEnded() {
        mainHandler.post { current?.invoke() }
    }
}
