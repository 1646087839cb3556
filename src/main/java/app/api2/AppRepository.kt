package app.api2

import android.content.Context
import app.network.BackendSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A message from the service that the app shows full screen (maintenance, or an update to install). */
@Serializable
data class ServerMessage(
    @SerialName("url") val url: String,
    @SerialName("is_blocking") val isBlocking: Boolean,
    @SerialName("needs_update") val needsUpdate: Boolean = false,
)

/**
 * The app-wide state that every screen follows: the server message to show, if any, and the
 * backend the app talks to.
 */
@Singleton
class AppRepository @Inject constructor(private val context: Context) {
    private val serverMessage = MutableStateFlow<ServerMessage?>(null)
    private val server = MutableStateFlow(BackendSettings.baseUrl(context))

    val updates: Flow<ServerMessage?> get() = serverMessage
    val appFlow: StateFlow<String> get() = server

    fun showServerMessage(message: ServerMessage?) {
        serverMessage.value = message
    }

    /** Points the app at another backend; null goes back to the configured one. */
    fun updateServer(url: String?) {
        BackendSettings.setBaseUrl(context, url)
        server.value = BackendSettings.baseUrl(context)
    }
}
