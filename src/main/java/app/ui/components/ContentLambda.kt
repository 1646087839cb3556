/*
 * Picks one of four UIs by kind and casts data to the type that branch needs. Kind 0 is a
 * fixed-size loader card with a Lottie animation, 1 is an icon whose description comes from an
 * optional string resource id, 2 is an icon and text from an ItemWrapper, and any other kind is a
 * server picker driven by a ServerSelectFragment. The picker collects the view model's servers and
 * selected state and keeps a separate filtered list that the filter callback updates. It shows a
 * loading indicator, a failure row and toast, or the animated list. A data value of the wrong type
 * for its kind throws ClassCastException at the cast.
 */
package app.ui.components

import theme.AppColors
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionResult
import com.app.tgtg.R

class ContentLambda(val data: Any?, val kind: Int) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Card(
                modifier = Modifier.size(70.dp).testTag("TGTGLoader"),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.loaderContainer)
            ) {
                // The card content runs in a ColumnScope, which is passed straight to
                // CardContentLambda as this.
                CardContentLambda(data as LottieCompositionResult, 0)(this)
            }
            1 -> Icon(
                painter = painterResource(id = 2131231675),
                contentDescription = data?.let { stringResource(id = it as Int) }
                    ?: stringResource(id = R.string.server_unknown)
            )
            2 -> {
                val wrapper = data as ItemWrapper
                val painter = painterResource(id = wrapper.icon)
                // A null text gives the icon a null contentDescription.
                val resolved = wrapper.text?.let { stringResource(it) }
                Icon(painter = painter, contentDescription = resolved)
            }
            else -> {
                val fragment = data as app.state.ServerSelectFragment
                // servers is null until the flow emits, and null is what selects the loading
                // indicator below.
                val servers = fragment.viewModel.servers.collectAsState(initial = null)
                // Remembered without keys, so it is seeded only from the first servers value and
                // is afterwards written only by the filter callback.
                val filteredServers = remember { mutableStateOf(servers.value) }
                val selectedServer = fragment.viewModel.state.collectAsState()
                // Starts hidden and animates in on first composition
                val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
                val imeVisible = WindowInsets.isImeVisible
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusManager = LocalFocusManager.current
                // Pads the column's bottom by the keyboard inset while the keyboard is shown, so
                // the footer stays above it; for example, 840 px at density 3.0 becomes 280 dp.
                val bottomPadding = if (imeVisible) {
                    with(LocalDensity.current) { WindowInsets.ime.getBottom(this).toDp() }
                } else {
                    0.dp
                }
                Column(modifier = Modifier.fillMaxSize().padding(bottom = bottomPadding)) {
                    fragment.showServerFilter(
                        name = selectedServer.value.name,
                        onFilter = remember(servers) {
                            { query: String ->
                                filteredServers.value = servers.value?.filter {
                                    // Case-insensitive substring match, so the query "lon" keeps
                                    // "London"; if servers is still null, the filtered list
                                    // becomes null too.
                                    it.name.contains(query, ignoreCase = true)
                                }
                            }
                        }
                    )
                    val serverList = servers.value
                    if (serverList != null) {
                        if (serverList.isNotEmpty()) {
                            // Fades in over 500 ms only on first appearance, because visibleState
                            // is remembered and already targets true.
                            AnimatedVisibility(
                                visibleState = visibleState,
                                modifier = Modifier.focusGroup().fillMaxSize(),
                                enter = fadeIn(animationSpec = tween(durationMillis = 500))
                            ) {
                                fragment.showServerList(filteredServers, servers, selectedServer)
                            }
                        } else {
                            // An emitted empty list is treated as a failed load: the current
                            // selection is shown as a single row and a short toast is raised.
                            ServerRow(selectedServer.value, true, null)
                            // Keyed on Unit, so the toast fires once while this branch stays
                            // composed, not on every recomposition.
                            LaunchedEffect(Unit) {
                                Toast.makeText(fragment.requireActivity(), "Couldn't load servers", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        LoadingIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                    }
                    // Hides the software keyboard and clears focus; the controller can be null,
                    // hence the safe call.
                    fragment.showFooter(
                        remember(keyboardController, focusManager) {
                            {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }
                        }
                    )
                }
            }
        }
    }
}
