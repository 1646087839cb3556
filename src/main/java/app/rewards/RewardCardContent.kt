/*
 * Holds the card body as a ColumnScope composable lambda stored in a value, so it can be handed
 * straight to a column-scoped content slot. It lays out a full-width Column padded by
 * Dimens.contentSpacing, top- and start-aligned. All text comes from string resources through
 * stringResource, so it follows the current locale.
 */
package app.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import app.ui.item.showLabeledIcon
import com.app.tgtg.R

// Card body: a title followed by four labelled icons, separated by spacers.
internal val RewardCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(Dimens.contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is start-aligned twice, by the Column's horizontalAlignment and by
        // TextAlign.Start. The second also keeps wrapped lines aligned to the start.
        Text(
            text = stringResource(R.string.special_reward_next_section_title),
            color = AppColors.titleText,
            textAlign = TextAlign.Start,
            style = AppTypography.title,
        )
        // Every spacer uses the same Dimens.contentSpacing as the outer padding, so the gaps
        // between rows match the card's inner margin.
        Spacer(modifier = Modifier.height(Dimens.contentSpacing))
        // Each row passes the same empty string as the third argument to showLabeledIcon. The
        // drawable and string resource pairs are the only thing that varies.
        showLabeledIcon(R.drawable.app_eco_plant, R.string.special_reward_next_section_dont_waste, "")
        Spacer(modifier = Modifier.height(Dimens.contentSpacing))
        showLabeledIcon(R.drawable.app_gift_icon, R.string.special_reward_next_section_reward, "")
        Spacer(modifier = Modifier.height(Dimens.contentSpacing))
        showLabeledIcon(R.drawable.app_delayed, R.string.special_reward_next_section_delay, "")
        Spacer(modifier = Modifier.height(Dimens.contentSpacing))
        // Call order sets the on-screen order, so this green-tick row is always last and has no
        // spacer below it.
        showLabeledIcon(R.drawable.app_green_tick_icon, R.string.special_reward_next_section_1_more, "")
    }
}
