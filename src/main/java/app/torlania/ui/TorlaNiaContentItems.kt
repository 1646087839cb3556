package app.torlania.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.torlania.DateHelper
import app.torlania.RewardState
import app.ui.item.ItemCard
import app.ui.util.WidgetUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.torlania.SpecialReward
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import theme.AppColors
import theme.AppTypography

/** The fixed rows of the rewards section in a list: its header, and the row shown when there are none. */
object TorlaNiaContent {

    val header: @Composable LazyItemScope.() -> Unit = IconTextItem.content

    val empty: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.profile_rewards_empty),
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            style = AppTypography.body.copy(color = AppColors.textSecondary, textAlign = TextAlign.Center),
        )
    }
}

/**
 * Row [index] of a rewards section whose list may hold either reward version; a tap hands the
 * reward to [onClick]. An old-style reward past its expiry date is drawn as expired.
 */
@Composable
fun SpecialRewardItems(values: List<*>, rewardState: RewardState, onClick: (Any?) -> Unit, index: Int) {
    when (val reward = values[index]) {
        is SpecialRewardV1 -> {
            val dateHelper = remember(rewardState) { DateHelper() }
            ItemCard(reward = reward, isExpired = dateHelper.isExpired(reward.expirationDate), onClick = { onClick(it) })
        }
        is SpecialReward ->
            WidgetUtils.RewardItem(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), 0f, reward) { onClick(it) }
    }
}
