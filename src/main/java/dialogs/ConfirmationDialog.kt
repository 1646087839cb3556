/*
 * Shows a Material 3 alert dialog with a title, a body and two text buttons, all taken from string
 * resource ids.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A two-button dialog; tapping outside it counts as the secondary choice. */
@Composable
fun ConfirmationDialog(
    title: Int,
    text: Int,
    primaryButtonText: Int,
    onPrimaryClick: () -> Unit,
    secondaryButtonText: Int,
    onSecondaryClick: () -> Unit,
    onDismissRequest: () -> Unit = onSecondaryClick,
) {
    // Because onDismissRequest defaults to onSecondaryClick, a back press or outside tap runs the
    // secondary handler unless the caller passes a different one.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(text)) },
        confirmButton = { TextButton(onClick = onPrimaryClick) { Text(stringResource(primaryButtonText)) } },
        dismissButton = { TextButton(onClick = onSecondaryClick) { Text(stringResource(secondaryButtonText)) } },
    )
}
