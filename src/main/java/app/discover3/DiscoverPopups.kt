/*
 * Shows Discover's Compose popups and the badge banner. The two referral popups differ only in
 * their strings and target, and both go through one private AlertDialog builder. That builder
 * keeps its own remembered shown flag, so each popup closes itself without help from the caller.
 * The badge banner holds no state: it picks one line of text from the badge and opens the badges
 * screen on any tap.
 */
package app.discover3

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail

/** A dismissible popup whose main button leads to [target] (or only closes it when null). */
@Composable
private fun DiscoverPopup(context: Context, title: String, text: String, action: String, target: Class<*>?) {
    // The flag outlives recompositions but not removal from the composition, so a dismissed popup
    // stays hidden until its caller drops it and composes it again.
    var shown by remember { mutableStateOf(true) }
    if (!shown) return
    // A null target gets only the confirm button, which just closes the popup, as the new-recruit
    // welcome does; with a target, "not now" is added beside it.
    AlertDialog(
        onDismissRequest = { shown = false },
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = {
                shown = false
                if (target != null) context.startActivity(Intent(context, target))
            }) { Text(action) }
        },
        dismissButton = if (target != null) {
            { TextButton(onClick = { shown = false }) { Text(stringResource(R.string.not_now)) } }
        } else null,
    )
}

/** Tells the user how many referral rewards they earned since the last time ([topCount]). */
@Composable
fun CongratulationsPopUp(context: Context, topCount: Int) = DiscoverPopup(
    context, stringResource(R.string.discover_popup_congratulations_title),
    pluralStringResource(R.plurals.discover_popup_rewards_earned, topCount, topCount),
    stringResource(R.string.discover_popup_invite_more), InviteFriendsActivity::class.java,
)

/** Welcomes a user who joined through a friend's invitation. */
@Composable
fun CongratsNewRecruitPopUp(context: Context) = DiscoverPopup(
    context, stringResource(R.string.discover_popup_welcome_title), stringResource(R.string.discover_popup_welcome_text), stringResource(R.string.discover_popup_ok), null,
)

/** The badge just achieved (with how many are new) or the one in progress; a tap opens the badges. */
@Composable
fun BadgeCelebrationBanner(badge: UserBadgeBannerDetail, context: Context) {
    val progress = badge.progress
    // An achieved badge wins even when progress is also set, and the generic new-badge text is the
    // fallback.
    val text = when {
        badge.achievedAt != null -> {
            // A null total counts as one badge, and it is both the plural quantity and the format
            // argument.
            val count = badge.totalBadges ?: 1
            pluralStringResource(R.plurals.discover_badges_earned, count, count)
        }
        progress != null -> stringResource(R.string.discover_badge_progress, progress.currentProgress, progress.maxProgress)
        else -> stringResource(R.string.discover_badge_new)
    }
    // The whole width is the tap target, and it opens the badges screen whichever of the three
    // texts is shown.
    Surface(
        color = MaterialTheme.colorScheme.primaryContainer,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { context.startActivity(Intent(context, BadgesActivity::class.java)) },
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(text, style = MaterialTheme.typography.titleSmall)
        }
    }
}
