/*
 * Draws one server as a row with its name and URL stacked on the left and a check icon when it is
 * selected. The row becomes clickable only when an onClick is given.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.Server
import theme.AppColors
import theme.AppTypography

/** One backend server of the server picker: its name and URL, a check when [selected]; tappable when [onClick] is set. */
@Composable
fun ServerRow(server: Server, selected: Boolean, onClick: (() -> Unit)?) {
    val base = Modifier.fillMaxWidth()
    // clickable comes before padding, so the whole row, padding included, reacts to taps.
    Row(
        modifier = (if (onClick != null) base.clickable(onClick = onClick) else base).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the name and URL take the remaining width, leaving room for the check icon
        // at the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = server.name, color = AppColors.textPrimary, style = AppTypography.titleSmall)
            Text(text = server.url, color = AppColors.textSecondary, style = AppTypography.bodySmall)
        }
        // Only the selected row shows the primary-tinted check, which has no content description.
        if (selected) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.primary)
        }
    }
}
