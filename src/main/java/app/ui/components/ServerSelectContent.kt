package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.state.ServerSelectFragment
import com.app.tgtg.model.remote.Server

/** The server picker's parts under the names its content uses: the filter field for the [name] of the selected server. */
@Composable
internal fun ServerSelectFragment.showServerFilter(name: String, onFilter: (String) -> Unit) =
    showServerFilter(currentServer = name, onFilterChanged = onFilter)

/** The server list: the [filtered] servers once a filter was typed, else all [servers], with the [selected] one marked. */
@Composable
internal fun ServerSelectFragment.showServerList(filtered: State<List<Server>?>, servers: State<List<Server>?>, selected: State<Server>) =
    showServerList(list = filtered.value ?: servers.value.orEmpty(), server = selected.value)

/** The Cancel and Confirm buttons under the picker; [onDone] runs on either. */
@Composable
internal fun ServerSelectFragment.showFooter(onDone: () -> Unit) = addCancelConfirmButtons(onDone)
