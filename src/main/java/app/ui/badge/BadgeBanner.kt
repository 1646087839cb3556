/*
 * Draws the newest-badge banner as one row: a round image, a text column that takes the leftover
 * width, and a close button that calls onClose.
 */
package app.ui.badge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import theme.AppColors
import theme.AppTypography

/** The banner of the user's newest badge: its image, when it was earned, and a close button. */
@Composable
fun BadgeBanner(modifier: Modifier = Modifier, banner: UserBadgeBannerDetail, onClose: () -> Unit) {
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The image has no content description, so screen readers skip it and read the texts
        // beside it.
        AsyncImage(model = banner.imageUrl, contentDescription = null, modifier = Modifier.size(56.dp).clip(CircleShape))
        // weight(1f) gives the texts all the width the image and close button leave, which keeps
        // the button at the row's end.
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(stringResource(R.string.ui_badges_latest), style = AppTypography.bodyStrong, color = AppColors.textDark)
            // The earned line is drawn only when achievedAt is set; its value fills the string's
            // format argument.
            banner.achievedAt?.let {
                Text(stringResource(R.string.ui_badges_achieved_at, it), style = AppTypography.bodySmall,
                    color = AppColors.textSecondary)
            }
        }
        IconButton(onClick = onClose) {
            // The close icon carries the description, so the button is announced.
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.info_dialog_close))
        }
    }
}
