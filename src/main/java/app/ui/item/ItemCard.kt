/*
 * Draws one reward as a tappable card: the store logo, loaded from its URL and cropped to a
 * circle, with the store name, reward text and expiry text stacked beside it. The whole card
 * reports the reward through onClick whether expired or not, and isExpired only changes its
 * opacity.
 */
package app.ui.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import theme.AppColors
import theme.AppTypography

/** A store's special reward (v1): the store, what the reward gives and until when; expired ones are faded. */
@Composable
fun ItemCard(reward: SpecialRewardV1, isExpired: Boolean, onClick: (SpecialRewardV1) -> Unit) {
    Card(
        shape = RoundedCornerShape(12.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onClick(reward) }
            .alpha(if (isExpired) 0.5f else 1f),
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Coil loads the logo asynchronously, and the store name doubles as its accessibility
            // label.
            AsyncImage(
                model = reward.storeLogoUrl,
                contentDescription = reward.storeName,
                modifier = Modifier.size(48.dp).clip(CircleShape),
            )
            Spacer(Modifier.width(12.dp))
            Column {
                Text(text = reward.storeName, style = AppTypography.subheading, color = AppColors.title)
                // The two reward parts are joined with a single space, so "Get" and "a free
                // coffee" become "Get a free coffee".
                Text(text = reward.rewardTextFirstPart + " " + reward.rewardTextSecondPart, style = AppTypography.body, color = AppColors.body)
                // The expiry date is shown exactly as given, with no formatting here.
                Text(text = reward.expirationDate, style = AppTypography.body, color = AppColors.subtitle)
            }
        }
    }
}
