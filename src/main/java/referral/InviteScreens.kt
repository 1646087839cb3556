/*
 * Lays out one invite screen as a single column: a back button, then a title and body in the app
 * theme. A full-width share button follows, then an optional Instagram share button and a tappable
 * terms line. Every action comes in as a parameter, so the screen keeps no state of its own.
 */
package referral

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * An invite screen: back, a title and text, sharing the link ([onShare]) or, where given, sharing
 * it on Instagram ([onShareInstagram]), and the campaign's terms.
 */
@Composable
fun InviteContent(
    title: String,
    body: String,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onShareInstagram: (() -> Unit)?,
    onTerms: () -> Unit,
    shareLabel: String = stringResource(R.string.h11_referral_share),
) {
    // Padding is applied after fillMaxSize, so the 16dp inset lies inside the full-screen area.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
        Text(title, color = AppColors.title, style = AppTypography.title)
        Spacer(Modifier.height(8.dp))
        Text(body, color = AppColors.subtitle, style = AppTypography.body)
        Spacer(Modifier.height(24.dp))
        // shareLabel defaults to the generic share string resolved at the call, so a screen can
        // pass its own wording.
        Button(onClick = onShare, modifier = Modifier.fillMaxWidth()) { Text(shareLabel) }
        // A null onShareInstagram hides this button entirely rather than disabling it; inside the
        // block it is smart-cast to non-null.
        if (onShareInstagram != null) {
            OutlinedButton(onClick = onShareInstagram, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(stringResource(R.string.h11_referral_share_instagram))
            }
        }
        // The terms entry is styled text made tappable with clickable, not a button, so it keeps
        // the body text's layout.
        Text(
            stringResource(R.string.h11_referral_terms),
            modifier = Modifier.padding(top = 16.dp).clickable { onTerms() },
            color = AppColors.primary,
            style = AppTypography.bodyStrong,
        )
    }
}
