/*
 * Builds the open special rewards list as one LazyColumn. It holds a back button, a progress bar
 * while the view model reports loading, the section header, then either an empty row or one row
 * per reward, an optional link to past rewards and a closing info row. The content method lets
 * Java callers pass a composer and forwards to Content.
 */
package app.torlania.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.torlania.RewardState
import app.ui.components.callComposable
import com.app.tgtg.R

/** The list of a user's open special rewards, with a way back and, when there are any, to the past ones. */
object TorlaNiaScreen {

    @Composable
    fun Content(
        rewards: List<*>?,
        hasPastRewards: Boolean,
        viewModel: RewardState,
        onBack: () -> Unit,
        onSelect: (Any?) -> Unit,
        onShowPast: () -> Unit,
        topPadding: Float = 0f,
    ) {
        // Reading the loading flow here makes the list recompose whenever loading starts or stops.
        val loading = viewModel.loadingFlow.collectAsState().value
        // A null list is treated as empty, so the empty row shows.
        val list = rewards.orEmpty()
        LazyColumn(Modifier.fillMaxSize().padding(top = topPadding.dp)) {
            item { TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) } }
            if (loading) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            item(content = TorlaNiaContent.header)
            if (list.isEmpty()) item(content = TorlaNiaContent.empty)
            // Each row gets the whole list and its index; SpecialRewardItems picks the reward and
            // draws it according to its version.
            items(list.size) { index -> SpecialRewardItems(list, viewModel, onSelect, index) }
            if (hasPastRewards) {
                item {
                    TextButton(onClick = onShowPast, modifier = Modifier.padding(horizontal = 8.dp)) {
                        Text(stringResource(R.string.rewards_show_expired_vouchers))
                    }
                }
            }
            // The info row always closes the list, after the past-rewards link when that link is
            // shown.
            item(content = InfoTextItem.content)
        }
    }

    /** The lowered form; [defaults] is unused, every parameter is given. */
    @JvmStatic
    fun content(
        rewards: List<*>?,
        hasPastRewards: Boolean,
        viewModel: RewardState,
        onBack: () -> Unit,
        onSelect: (Any?) -> Unit,
        onShowPast: () -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        // A null composer throws here; topPadding is left at its default of 0.
        callComposable(composer!!, changed) { Content(rewards, hasPastRewards, viewModel, onBack, onSelect, onShowPast) }
    }
}
