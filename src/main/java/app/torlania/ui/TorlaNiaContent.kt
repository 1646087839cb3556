/*
 * Lays out the reward screen as one lazy column on the theme background, inset by the given
 * padding. The order of the item calls fixes the order on screen: the header, then one card per
 * reward, then the info text, with the placeholder last.
 */
package app.torlania.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import theme.AppColors
import app.torlania.DateHelper
import com.app.tgtg.model.remote.torlania.SpecialRewardV1

@Composable
fun TorlaNiaContent(
    rewards: List<SpecialRewardV1>,
    dateHelper: DateHelper,
    onClick: (SpecialRewardV1) -> Unit,
    enabled: Boolean,
    onDismiss: () -> Unit,
    values: PaddingValues,
) {
    LazyColumn(
        modifier = androidx.compose.foundation.layout.a_2.k(
            Modifier.background(AppColors.background, RectangleShape)
                .padding(values)
                .then(androidx.compose.foundation.layout.d_2.c)
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item(content = IconTextItem.content)
        // A fresh SpecialRewardItems is built for each index. enabled picks mode 0, in which a tap
        // reports rewards[index]; otherwise mode 1 forwards the reward the card passes back.
        items(rewards.size) { index ->
            SpecialRewardItems(rewards, dateHelper, onClick, if (enabled) 0 else 1).renderItem(this, index)
        }
        item(content = InfoTextItem.content)
        item(content = PlaceholderItem.content)
    }
}
