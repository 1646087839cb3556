/*
 * Renders a special reward as a rounded card: a cover image of caller-chosen height, then a row
 * with a circular logo and stacked texts. Each text field is optional and is skipped when null;
 * the expanded flag only adds lines and never removes any.
 */
package app.ui.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.torlania.SpecialReward
import theme.AppColors
import theme.AppTypography

/**
 * A special reward's card: a cover of [height] dp with the store's logo, the store and the reward;
 * [expanded] adds the reward's details and the store's address.
 */
@Composable
fun RewardCard(modifier: Modifier, height: Float, specialReward: SpecialReward, expanded: Boolean) {
    Card(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        // The cover loads the same storeLogoUrl as the round logo below; height is read as dp,
        // e.g. 120f gives a 120 dp tall image.
        AsyncImage(
            model = specialReward.storeLogoUrl,
            contentDescription = specialReward.storeName,
            modifier = Modifier.fillMaxWidth().height(height.dp),
        )
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The small logo has no content description, since the cover above already carries the
            // store's name.
            AsyncImage(
                model = specialReward.storeLogoUrl,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(CircleShape),
            )
            Column(Modifier.padding(start = 12.dp)) {
                // A missing store or reward name leaves no empty Text, so the column shrinks.
                specialReward.storeName?.let { Text(it, style = AppTypography.bodyStrong, color = AppColors.textDark) }
                specialReward.rewardName?.let { Text(it, style = AppTypography.Title, color = AppColors.textDark) }
                if (expanded) {
                    // listOfNotNull drops absent lines, so two properties and no address give just
                    // those two texts, in order.
                    listOfNotNull(
                        specialReward.rewardPropertiesFirstLine,
                        specialReward.rewardPropertiesSecondLine,
                        specialReward.storeAddress,
                    ).forEach { Text(it, style = AppTypography.body, color = AppColors.textSecondary) }
                }
            }
        }
    }
}
