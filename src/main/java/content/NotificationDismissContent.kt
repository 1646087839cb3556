/*
 * Draws a dismiss action for a notification card as a Function2 of composer and changed flags.
 * Invoking it hands these to callComposable, which draws an end-aligned text button. Tapping the
 * button first sets dismissedState to true and then calls onNotificationDismiss.
 */
package content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * The card behind a dismissible notification: its action marks the notification dismissed, then
 * runs [onNotificationDismiss].
 */
class NotificationDismissContent(
    @JvmField val kind: Int,
    private val onNotificationDismiss: () -> Unit,
    private val dismissedState: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    /**
     * The composer and changed flags come from the composition that invokes this object as its
     * content.
     */
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.End) {
            // The state is set before the callback runs, so the callback already sees the
            // notification as dismissed.
            TextButton(
                onClick = {
                    dismissedState.value = true
                    onNotificationDismiss()
                },
                modifier = Modifier.testTag("DismissNotification"),
            ) {
                // The button text comes from a string resource and is drawn in the button style
                // and the primary colour.
                Text(text = stringResource(R.string.notification_card_dismiss), style = AppTypography.button, color = AppColors.primary)
            }
        }
    }
}
