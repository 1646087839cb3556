/*
 * Composables for the badge grid: a header with the latest badge or a spinner, collection titles,
 * single badge cells and dividers between collections. Each takes its data and click callbacks
 * from the caller and keeps no state of its own. BadgeView works out its faded look and its
 * progress bar from the badge's status and progress alone.
 */
package app.ui.badges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.badge.BadgeUserStatus
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import state.BadgesUiState
import theme.AppColors
import theme.AppTypography

/** The top of the badge grid: the latest earned badge, which a tap anywhere on opens, or a spinner while loading. */
@Composable
fun BadgesHeader(
    response: UserBadgesResponse,
    uiState: BadgesUiState,
    onBadgeClick: (Badge) -> Unit,
    onHeaderClick: () -> Unit,
) {
    // A tap anywhere on the header opens the latest badge; onHeaderClick runs only when there is
    // none, because let returns a non-null Unit otherwise.
    Column(
        modifier = Modifier.fillMaxWidth().clickable { response.latestBadge?.let(onBadgeClick) ?: onHeaderClick() }.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While loading, only the spinner shows; the early return skips the badge even if one is
        // present.
        if (uiState.isLoading) {
            CircularProgressIndicator(color = AppColors.primary)
            return@Column
        }
        // When not loading and there is no latest badge, the header is empty but still clickable.
        val latest = response.latestBadge ?: return@Column
        Text(text = stringResource(R.string.ui_badges_latest), color = AppColors.textSecondary, style = AppTypography.labelLarge)
        // The image's own clickable takes taps on it and sends them straight to onBadgeClick.
        AsyncImage(
            model = latest.imageUrl,
            contentDescription = latest.name,
            modifier = Modifier.padding(top = 8.dp).size(96.dp).clip(CircleShape).clickable { onBadgeClick(latest) },
        )
        latest.name?.let {
            Text(text = it, modifier = Modifier.padding(top = 8.dp), color = AppColors.textPrimary, style = AppTypography.titleSmall)
        }
        // The earned date comes from uiState, not from the badge.
        uiState.latestAchievedAt?.let {
            Text(text = stringResource(R.string.ui_badges_achieved_at, it), color = AppColors.textSecondary, style = AppTypography.bodySmall)
        }
    }
}

/** The title of one badge collection. */
@Composable
fun BadgeSectionHeader(title: String) {
    // The bottom padding is 8 dp against 16 dp on top, so a title sits nearer what follows it than
    // what precedes it.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        color = AppColors.textPrimary,
        style = AppTypography.titleMedium,
    )
}

/** One badge cell: its image (faded until earned), its name and, while in progress, how far along it is. */
@Composable
fun BadgeView(badge: Badge, onBadgeClick: (Badge) -> Unit) {
    // Only ACCOMPLISHED counts as earned; any other status fades the image to 40% opacity and
    // allows a progress bar.
    val earned = badge.badgeUserStatus == BadgeUserStatus.ACCOMPLISHED
    Column(
        modifier = Modifier.clickable { onBadgeClick(badge) }.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        AsyncImage(
            model = badge.imageUrl,
            contentDescription = badge.name,
            modifier = Modifier.size(72.dp).clip(CircleShape).alpha(if (earned) 1f else 0.4f),
        )
        // Names stop at two lines and end in an ellipsis, so a long name cannot make the cell
        // taller than that.
        Text(
            text = badge.name.orEmpty(),
            color = AppColors.textPrimary,
            style = AppTypography.bodySmall,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        val progress = badge.progress
        // Progress shows only for unearned badges with a positive maximum, which also keeps the
        // division below from dividing by zero; e.g. 3 of 4 gives 0.75.
        if (!earned && progress != null && progress.maxProgress > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                LinearProgressIndicator(
                    progress = { progress.currentProgress.toFloat() / progress.maxProgress },
                    modifier = Modifier.size(width = 56.dp, height = 4.dp),
                    color = AppColors.primary,
                )
            }
        }
    }
}

/** The rule between two badge collections. */
@Composable
fun BadgeCollectionDivider() {
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), thickness = 1.dp, color = AppColors.divider)
}
