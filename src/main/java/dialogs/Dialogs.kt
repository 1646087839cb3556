/*
 * Offers the notification prompt as a plain function that takes the composer and its flags, and
 * runs the dialog through callComposable. Confirming starts the system's notification settings
 * screen for this app, tagged with the source, and then calls onConfirm. The cancel button and
 * dismissal both go to onCancel.
 */
package dialogs

import android.content.Intent
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.components.callComposable
import com.app.tgtg.R
import permissions.PermissionSource

/** Dialogs for callers that pass the composer and changed/default flags themselves. */
object Dialogs {
    /**
     * Asks the user of [source] to turn notifications on: confirming opens the app's notification
     * settings and runs [onConfirm]; [onCancel] runs on "not now" or dismissal.
     */
    @JvmStatic
    fun notificationPrompt(
        modifier: Modifier?, source: PermissionSource, title: String, onConfirm: () -> Unit, onCancel: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // The context is read during composition so that the click handler can start the settings
        // screen later.
        val context = LocalContext.current
        // Bit 1 of defaults, or a null modifier, selects the plain Modifier; for example, defaults
        // 1 ignores any modifier passed in. The settings intent gets FLAG_ACTIVITY_NEW_TASK so
        // starting it does not need an activity context, and onConfirm runs as soon as
        // startActivity returns, not when the user comes back.
        AlertDialog(
            onDismissRequest = onCancel,
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            title = { Text(title) },
            text = { Text(stringResource(R.string.h11_notification_prompt_body)) },
            confirmButton = {
                TextButton(onClick = {
                    context.startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            .putExtra("source", source.value)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                    onConfirm()
                }) { Text(stringResource(R.string.h11_notification_prompt_confirm)) }
            },
            dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.h11_notification_prompt_cancel)) } },
        )
    }
}
