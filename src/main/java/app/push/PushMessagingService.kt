/*
 * Forwards each new push token, as the messaging library reports it, to the token repository on a
 * background coroutine.
 */
package app.push

import app.di.AppGraph
import app.di.Components
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The app's push service: a new device token goes to the backend. */
class PushMessagingService : FirebaseMessagingService() {

    /**
     * SupervisorJob keeps one failed save from cancelling the scope, so later token saves still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        val tokens = AppGraph.of(Components.application(this).component).get(PushTokenRepository::class.java)
        scope.launch { tokens.save(token) }
    }
}
