/*
 * Draws the "need to know" bottom sheet for accepting an invitation: a title, an optional allergen
 * description and link, and a full-width accept button. The caller owns sheetState. Both the
 * dismiss path and the accept button end by calling onDismiss, so the caller decides when the
 * sheet leaves composition.
 */
package app.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.order2.InvitationCallbacks
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.AllergensInfo
import theme.AppColors
import theme.AppTypography

/**
 * The "need to know" sheet shown before an invitation is accepted: the bag's allergen information
 * (with its link, opened through [onOpenLink]) and the accept button. Accepting runs [onAccept] and
 * tells [callbacks]; every way out closes the sheet through [onDismiss].
 */
@Composable
fun showAcceptInvitationSheet(
    sheetState: SheetState,
    onAccept: () -> Unit,
    onOpenLink: (String?) -> Unit,
    onDismiss: Function0<*>,
    allergensInfo: AllergensInfo?,
    callbacks: InvitationCallbacks?,
) {
    // Swiping down or tapping outside counts as declining, so callbacks gets onDecline before
    // onDismiss runs; a null callbacks just skips that notice.
    ModalBottomSheet(onDismissRequest = { callbacks?.onDecline(); onDismiss() }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The generic invitation title is used when there is no allergen info or its title is
            // null.
            Text(allergensInfo?.title ?: stringResource(R.string.order_view_invitation_title), style = AppTypography.cardTitle)
            allergensInfo?.description?.let { Text(it, style = AppTypography.body, color = AppColors.TextSecondary) }
            // The link button appears only when a URL is present, and the underlined URL itself is
            // its label.
            allergensInfo?.url?.let { url ->
                TextButton(onClick = { onOpenLink(url) }) { Text(url, textDecoration = TextDecoration.Underline) }
            }
            // The caller's onAccept runs first, then callbacks hears of the acceptance, and only
            // then does the sheet close.
            Button(
                onClick = {
                    onAccept()
                    callbacks?.onAccept()
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.order_view_accept_invitation)) }
        }
    }
}
