package app.state

import androidx.lifecycle.viewModelScope
import app.util.IdProvider
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

// The debug server switch: the chosen backend is stored, applied, and the list is closed.

/** The server configuration the installation is set to (a backend URL), null for the default. */
var IdProvider.server: Any?
    get() = initialState
    set(value) = setCurrentServer(value?.toString())

/** The value as JSON, as it is stored under "currentServer". */
fun Any?.toJson(): String = if (this == null) JsonNull.toString() else JsonPrimitive(toString()).toString()

/** Points the app at the chosen backend and tells the server list it is done. */
suspend fun AppStateViewModel.setServerAndRefresh() {
    appRepository.updateServer(configFlow.value?.toString())
    EmitTrue(this).invoke(viewModelScope)
}

suspend fun AppStateViewModel.emitFalse() = EmitFalse(this).invoke(viewModelScope)
