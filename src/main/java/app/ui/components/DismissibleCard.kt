/*
 * Draws a tappable card with a title, a body, an optional text action and a close button, each of
 * which runs its own callback. The text column takes the remaining width so the close button stays
 * at the trailing edge.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/**
 * A profile card with a title and text: a tap on it runs [onClick], the cross [onDismiss], and
 * the optional text button [onAction].
 */
@Composable
fun DismissibleCard(
    elevation: Float,
    title: String,
    body: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) {
    // The elevation float is used as dp. The padding comes before clickable, so the outer margins
    // do not react to taps.
    Card(
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { onClick() },
    ) {
        // Top alignment keeps the close button level with the title when the body wraps onto
        // several lines.
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
            // Weight 1 gives the text the remaining width, so long text wraps instead of pushing
            // the close button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = AppTypography.subheading, color = AppColors.title)
                Text(text = body, style = AppTypography.body, color = AppColors.body)
                // The action button appears only when both actionText and onAction are given. If
                // either one is missing, no button is shown.
                if (actionText != null && onAction != null) {
                    TextButton(onClick = onAction) { Text(actionText) }
                }
            }
            // The IconButton handles its own tap, so the cross runs onDismiss without also
            // triggering the card's onClick.
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
