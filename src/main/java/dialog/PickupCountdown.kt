/*
 * Shows a Material 3 alert dialog whose body is the title string and whose confirm and dismiss
 * buttons each carry their own text colour.
 */
package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** A confirm/dismiss dialog: [title] as its text, two buttons in their own colours. */
@Composable
fun pickupCountdown(
    title: Int,
    confirmText: Int,
    confirmColor: Color,
    onConfirm: () -> Unit,
    dismissText: Int,
    onDismiss: () -> Unit,
    dismissColor: Color,
    onDismissRequest: () -> Unit,
) {
    // No title slot is set, so [title] appears as the dialog's body text; an outside tap or back
    // press calls onDismissRequest, which is kept apart from onDismiss, the dismiss button's
    // handler.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        text = { Text(stringResource(title)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirmText), color = confirmColor) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(dismissText), color = dismissColor) } },
    )
}
