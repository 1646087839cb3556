package app.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.state.ServerSelectFragment
import app.ui.components.ServerRow
import com.app.tgtg.model.remote.Server

/** The rows of the server list: each server of [list], [selected] checked; a tap picks it in [fragment]'s view model. */
class ServerListContent(
    val kind: Int,
    val list: List<Server>,
    val selected: Server,
    val fragment: ServerSelectFragment,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list, key = { it.url }) { server ->
            ServerRow(server, server.url == selected.url) { fragment.viewModel.selectServer(server) }
        }
    }
}
