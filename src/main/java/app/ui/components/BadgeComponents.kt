/*
 * Provides badge and notice components to callers that pass the composer and changed flags
 * explicitly, each running its body through callComposable. LatestBadgeCard shows a badge's image,
 * name and, when available, the date the view model formats. ButtonIcon works out the icon size
 * before composing and then draws a decorative icon. OrderNoticeBanner shows a notice's optional
 * title and message on a card that runs onDismiss when tapped.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badge.UserBadgeViewModel
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.Badge
import theme.AppColors
import theme.AppTypography

/** Lowered badge components. */
object BadgeComponents {
    /** The latest earned badge with when it was earned; a tap hands the badge to [onClick]. */
    @JvmStatic
    fun LatestBadgeCard(
        modifier: Modifier?,
        badge: Badge,
        viewModel: UserBadgeViewModel,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // onClick arrives with star-projected types, so it is cast without a check to take any
        // argument, which lets it receive the badge.
        @Suppress("UNCHECKED_CAST")
        val onBadgeClick = onClick as (Any?) -> Any?
        callComposable(composer, changed) {
            // The date is formatted inside composition using the current context, so it is
            // recomputed on every recomposition.
            val achievedAt = viewModel.formatAchievedDate(LocalContext.current)
            // The padding comes before clickable, so the 16dp margin around the card does not
            // react to taps.
            Card(
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp).clickable { onBadgeClick(badge) },
                colors = CardDefaults.cardColors(containerColor = AppColors.background),
            ) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The image loads asynchronously from badge.imageUrl and is clipped to a 64dp
                    // circle, with the badge name as its content description.
                    AsyncImage(
                        model = badge.imageUrl,
                        contentDescription = badge.name,
                        modifier = Modifier.size(64.dp).clip(CircleShape),
                    )
                    Column(modifier = Modifier.padding(start = 16.dp)) {
                        Text(text = stringResource(R.string.ui_badges_latest), color = AppColors.textSecondary, style = AppTypography.bodySmall)
                        // A null badge name shows as empty text rather than failing.
                        Text(text = badge.name.orEmpty(), color = AppColors.textPrimary, style = AppTypography.titleSmall)
                        // The achieved-at line is left out when formatAchievedDate returns "*" or
                        // "-".
                        if (achievedAt != "*" && achievedAt != "-") {
                            Text(
                                text = stringResource(R.string.ui_badges_achieved_at, achievedAt),
                                color = AppColors.textSecondary,
                                style = AppTypography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    }

    /** A button's icon, sized by the button's style (a [app.auth.ButtonStyle] in [style]'s first field). */
    @JvmStatic
    fun ButtonIcon(iconRes: Int, style: com.google.android.gms.internal.measurement.i2_2, composer: Composer, changed: Int) {
        // The size falls back to 20 when style.a is not a ButtonStyle, and it is read once before
        // the composable lambda runs.
        val size = (style.a as? app.auth.ButtonStyle)?.iconSize ?: 20f
        callComposable(composer, changed) {
            // The icon is decorative (no content description) and square, with each side equal to
            // the computed size in dp.
            androidx.compose.material3.Icon(
                androidx.compose.ui.res.painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(size.dp),
            )
        }
    }

    /** A notice over an order: its title and message, closed with [onDismiss]. */
    @JvmStatic
    fun OrderNoticeBanner(notice: app.order.OrderNotice, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            // A tap anywhere on the card, except the 16dp outer margin, runs onDismiss.
            Card(
                modifier = Modifier.fillMaxWidth().padding(16.dp).clickable { onDismiss.invoke() },
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            ) {
                Column(Modifier.padding(16.dp)) {
                    // The title and message are each shown only when non-null, so a notice with
                    // neither shows an empty card.
                    notice.title?.let { Text(it, style = AppTypography.title) }
                    notice.message?.let { Text(it, style = AppTypography.body) }
                }
            }
        }
}
