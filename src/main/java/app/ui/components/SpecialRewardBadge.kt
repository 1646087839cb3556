/*
 * Draws a reward as a fixed-size circle with its content centred both ways. The store logo appears
 * only when its URL is set. Each non-null text field becomes its own centred line, so a reward
 * with missing fields shows fewer lines.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.torlania.SpecialReward
import theme.AppColors
import theme.AppTypography

/** A round badge for a store's special reward: the store logo, the reward's name and its two detail lines. */
@Composable
fun SpecialRewardBadge(modifier: Modifier = Modifier, reward: SpecialReward) {
    // The modifier order matters: size, then clip, then background cuts and colours the full 200dp
    // circle. Padding comes last and insets only the content, leaving 200 - 2×20 = 160dp for it.
    Column(
        modifier = modifier.size(200.dp).clip(CircleShape).background(AppColors.background).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A null URL skips the image, not just its picture, so no empty 48dp slot is left and the
        // text alone is centred.
        if (reward.storeLogoUrl != null) {
            AsyncImage(
                model = reward.storeLogoUrl,
                contentDescription = reward.storeName,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(48.dp).clip(CircleShape),
            )
        }
        // listOfNotNull drops null fields but keeps the order name, first line, second line. For
        // example, a reward with only a name and a second line shows two lines. An empty string is
        // not dropped and still takes a padded line.
        for (line in listOfNotNull(reward.rewardName, reward.rewardPropertiesFirstLine, reward.rewardPropertiesSecondLine)) {
            Text(
                text = line,
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.textPrimary,
                style = AppTypography.bodyMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
