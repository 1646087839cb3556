package app.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** Welcomes the user to the loyalty card the first time they have one; [onDismiss] closes it. */
@Composable
fun LoyaltyWelcomeDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_ok)) } },
        title = { Text(stringResource(R.string.h4_loyalty_welcome_title)) },
        text = { Text(stringResource(R.string.h4_loyalty_welcome_message)) },
    )
}
