/*
 * Holds server-choice and app state for the UI as StateFlows running in viewModelScope. configFlow
 * carries the picked server URL: selectServer writes it, and selectedServer maps it back to a
 * Server, falling back to the repository's current URL. servers lists the current backend plus
 * BackendSettings.DEFAULT_URL. eventChannel relays boolean signals to collectors of eventFlow.
 */
package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.AppRepository
import app.network.BackendSettings
import app.util.IdProvider
import com.app.tgtg.model.remote.Server
import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AppStateViewModel(
    val appRepository: AppRepository,
    val applicationConfig: IdProvider
) : ViewModel() {

    val configFlow: MutableStateFlow<Any?> = MutableStateFlow(applicationConfig.initialState)

    val mutableConfigFlow: StateFlow<Any?> =
        configFlow.asStateFlow()

    /**
     * This flow has no replay or buffer, so emit suspends until every current collector takes the
     * value. A value emitted while nothing collects is lost.
     */
    val eventChannel: MutableSharedFlow<Boolean> = MutableSharedFlow()

    val eventFlow: SharedFlow<Boolean> =
        eventChannel.asSharedFlow()

    val uiState: StateFlow<Any?> =
        appRepository.appFlow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /** The backends the server list offers: the one in use and the stand-in's default address. */
    val servers: StateFlow<List<Server>> =
        appRepository.appFlow.map { knownServers(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, knownServers(appRepository.appFlow.value))

    /** The server picked in the list (configFlow holds its URL), else the one in use. */
    val selectedServer: StateFlow<Server> =
        configFlow.map { selected(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, selected(configFlow.value))

    /** The selected server, as the server picker's content reads it. */
    val state: StateFlow<Server> get() = selectedServer

    fun selectServer(server: Server) {
        configFlow.value = server.url
    }

    private fun selected(config: Any?): Server {
        val url = config?.toString()?.trim('"')?.takeIf { it.isNotBlank() && it != "null" }
        return serverFor(url ?: appRepository.appFlow.value)
    }

    /**
     * distinctBy on url collapses the list to one entry when the current URL is the default one.
     */
    private fun knownServers(current: String): List<Server> =
        listOf(serverFor(current), serverFor(BackendSettings.DEFAULT_URL)).distinctBy { it.url }

    private fun serverFor(url: String): Server {
        val uri = runCatching { URI(url.trim()) }.getOrNull()
        // If parsing fails or the URI has no host, as with a bare word without a scheme, the raw
        // string serves as both name and domain.
        val host = uri?.host ?: return Server(name = url, domain = url, production = false, https = false)
        val port = uri.port.takeIf { it != -1 }
        val domain = if (port != null) "$host:$port" else host
        // Trailing slashes are ignored, so the default URL matches with or without one.
        val local = url.trimEnd('/') == BackendSettings.DEFAULT_URL.trimEnd('/')
        return Server(
            name = if (local) "Local stand-in" else domain,
            domain = domain,
            production = false,
            https = uri.scheme == "https",
            port = port,
        )
    }
}
