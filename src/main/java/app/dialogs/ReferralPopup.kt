package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.cards.NoteItem

/**
 * The invite-friends popup: [content] gives its picture ([NoteItem.id]), the confirm and dismiss
 * labels ([NoteItem.priority], [NoteItem.position]), its title and its message.
 */
@Composable
fun ReferralPopup(content: NoteItem, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(painterResource(content.id), contentDescription = null) },
        title = { Text(content.title) },
        text = { Text(content.body) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(content.priority)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(content.position)) } },
    )
}
