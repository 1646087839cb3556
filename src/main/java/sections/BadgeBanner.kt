/*
 * Draws the profile's badges entry inside a `ProfileCard` that runs `onClick`. A badge image is
 * shown when `imageUrl` is present, and the title is always shown. A second line appears only when
 * the badge carries enough data for it. Every badge field is optional, so a null badge shows the
 * title alone.
 */
package sections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cards.ProfileCard
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import theme.AppColors
import theme.AppTypography

/**
 * The profile's badges entry; with a [badge] that is new since last seen it also shows that badge,
 * with how many badges were gained or its progress. Tapping opens the badges screen.
 */
@Composable
fun BadgeBanner(modifier: Modifier, elevation: Float, badge: UserBadgeBannerDetail?, onClick: () -> Unit) {
    ProfileCard(modifier, elevation, onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (badge?.imageUrl != null) {
                // The end padding sits inside the 48 dp size, so the image is drawn 36 dp wide and
                // 48 dp high.
                AsyncImage(model = badge.imageUrl, contentDescription = null, modifier = Modifier.size(48.dp).padding(end = 12.dp))
            }
            Column {
                Text(stringResource(R.string.h11_profile_badges_title), color = AppColors.title, style = AppTypography.title)
                val total = badge?.totalBadges
                val progress = badge?.progress
                // The branches are checked in order: the gained count needs both `totalBadges` and
                // `achievedAt`, otherwise `progress` is used, and otherwise no second line is
                // drawn. For example, total 5 with `achievedAt` null and progress 2 of 10 shows
                // the progress line with 2 and 10.
                when {
                    // A non-null `total` implies a non-null `badge`, which is why
                    // `badge.achievedAt` needs no safe call.
                    total != null && badge.achievedAt != null ->
                        Text(stringResource(R.string.h11_profile_badges_new, total), color = AppColors.subtitle, style = AppTypography.body)
                    progress != null ->
                        Text(
                            stringResource(R.string.h11_profile_badge_progress, progress.currentProgress, progress.maxProgress),
                            color = AppColors.subtitle,
                            style = AppTypography.body,
                        )
                }
            }
        }
    }
}
