/*
 * Shows a confirm-or-dismiss alert only while show is true, and returning early takes it out of
 * composition. Every way out except confirm calls onDismiss. Neither button hides the dialog by
 * itself, so the caller must set show to false for it to close.
 */
package sheet

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** Asks whether to go on: confirm runs [onConfirm]; the other button and outside taps run [onDismiss]. */
@Composable
fun decisionDialog(show: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.manufacturer_order_activity_title)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.manufacturer_order_activity_confirm_text)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.manufacturer_order_activity_dismiss_text)) } },
    )
}
