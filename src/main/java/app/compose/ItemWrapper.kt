/*
 * Renders the server picker as a function of a Composer and change flags: invoke passes them to
 * callComposable, whose content collects the fragment's server list and selected server from its
 * view model. While a filtered list kept in remembered state is non-null, it replaces the full
 * list. The fragment's own helpers draw the filter field, the list and the cancel and confirm
 * buttons.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.dispatch.DispatchFunction
import app.state.ServerSelectFragment
import app.ui.components.callComposable
import com.app.tgtg.model.remote.Server

/** A screen's whole content, called with the caller's composer; [kind] 3 is the server picker of [target]. */
class ItemWrapper(val target: Any, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed) { Content() }
    }

    @Composable
    private fun Content() {
        when (kind) {
            else -> ServerPicker(target as ServerSelectFragment)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ServerPicker(fragment: ServerSelectFragment) {
        val servers = fragment.viewModel.servers.collectAsState()
        // Seeded only once, with the servers known at first composition; while it is null, the
        // full list is shown instead.
        val filteredServers = remember { mutableStateOf<List<Server>?>(servers.value) }
        val selected = fragment.viewModel.selectedServer.collectAsState()
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        Column(modifier = Modifier.fillMaxSize()) {
            // Keyed on the collected State object, which stays the same across recompositions, so
            // the filter callback is built once.
            val onFilter = remember(servers) { DispatchFunction(22, filteredServers, servers) as (String) -> Unit }
            fragment.showServerFilter(selected.value.url, onFilter)
            fragment.showServerList(Modifier.weight(1f), filteredServers.value ?: servers.value, selected.value)
            // The handed-over action hides the keyboard and clears focus; it is rebuilt only if
            // either of those objects changes.
            fragment.addCancelConfirmButtons(remember(keyboardController, focusManager) {
                {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            })
        }
    }
}
