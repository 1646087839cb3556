/*
 * Hosts a server-selection screen in Compose and reacts to its view model's events. onCreateView
 * returns a ComposeView whose content is an ItemWrapper built with this fragment and selector 3.
 * onViewCreated collects eventFlow through a FlowCollectorAdapter. The composable helpers draw the
 * title and filter field, the server list and a Cancel/Confirm row. Both buttons get a
 * ConfirmCancelAction that wraps the same passed-in lambda and differs only by kind.
 */
package app.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.components.InputField
import app.components.PrimaryButton
import app.components.SecondaryButton
import app.compose.ItemWrapper
import app.obnedor.coroutines.FlowCollectorAdapter
import app.lambdas.ServerListContent
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.R
import com.app.tgtg.model.remote.Server
import kotlinx.coroutines.launch

class ServerSelectFragment : BannerClickListener() {
    /**
     * Created lazily by viewModels() on first access and scoped to this fragment; ServerRunnable
     * reaches the view model through this property.
     */
    val viewModel: AppStateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                ItemWrapper(this@ServerSelectFragment, 3).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and starts
        // it again on the next start, so events are not handled while the fragment is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val eventFlow = viewModel.eventFlow
                eventFlow.collect(
                    FlowCollectorAdapter(this@ServerSelectFragment, 8)
                )
            }
        }
    }

    @Composable
    fun addCancelConfirmButtons(onConfirmOrCancel: () -> Unit) {
        // Fills the available space with 16dp of vertical padding and spreads the two buttons
        // evenly across the row.
        Row(
            modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keying remember on the callback and the fragment keeps one ConfirmCancelAction
            // instance across recompositions until a key changes, so the button is not handed a
            // new onClick on every pass.
            val onCancel = remember(onConfirmOrCancel, this@ServerSelectFragment) {
                ConfirmCancelAction(onConfirmOrCancel, this@ServerSelectFragment, 0)
            }
            SecondaryButton(
                modifier = Modifier.wrapContentWidth(),
                text = "Cancel",
                onClick = onCancel
            )
            // Built the same way as the cancel action but with kind 1.
            val onConfirm = remember(onConfirmOrCancel, this@ServerSelectFragment) {
                ConfirmCancelAction(onConfirmOrCancel, this@ServerSelectFragment, 1)
            }
            PrimaryButton(
                modifier = Modifier.wrapContentWidth(),
                text = "Confirm",
                onClick = onConfirm
            )
        }
    }

    @Composable
    fun showServerFilter(currentServer: String, onFilterChanged: (String) -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight().padding(
                top = dimensionResource(R.dimen.standard_12),
                bottom = dimensionResource(R.dimen.standard_8)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Select server",
                color = AppColors.titleText,
                style = AppTypography.titleStyle
            )
            // The field's text is "Current: " followed by currentServer, and each changed value is
            // passed on unchanged to onFilterChanged.
            InputField(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.standard_2)),
                text = "Current: ${currentServer}",
                onValueChange = { onFilterChanged(it) }
            )
        }
    }

    @Composable
    fun showServerList(modifier: Modifier = Modifier, list: List<Server>, server: Server) {
        // The LazyColumn content is remembered per list, server and fragment, so a new
        // ServerListContent with selector 14 is built only when one of them changes.
        val content = remember(list, server, this) {
            ServerListContent(14, list, server, this)
        }
        LazyColumn(modifier = modifier, content = content)
    }

    /** [showServerList] called with the caller's composer; bit 0 of [defaults] leaves the modifier at its default. */
    fun ServerList(modifier: Modifier?, list: List<*>?, server: Server?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // A null list or server returns before anything is composed.
        if (list == null || server == null) return
        @Suppress("UNCHECKED_CAST")
        app.ui.components.callComposable(composer, changed) { showServerList(modifier ?: Modifier, list as List<Server>, server) }
    }

    companion object {
        const val requestCode = 0
    }
}
