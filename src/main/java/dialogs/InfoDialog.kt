/*
 * Shows a popup note under an anchor in the lowered calling form: the content is built as a
 * composable lambda and invoked directly with the composer passed in. Nothing shows unless shown
 * holds exactly true and the anchor is still attached. Both the OK button and an outside tap call
 * onDismiss, and nothing here resets shown, so hiding the note is up to onDismiss.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * The checkout's "payment method changed" note, shown in a popup just below [anchor] while [shown] holds true;
 * OK or a tap outside runs [onDismiss]. Lowered form (explicit composer).
 */
@Suppress("UNCHECKED_CAST")
fun InfoDialog(shown: MutableState<*>, anchor: LayoutCoordinates, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    // The lambda is cast to its compiled shape and invoked with 0 in place of the caller's changed
    // flags.
    val content: @Composable () -> Unit = {
        if (shown.value == true && anchor.isAttached) {
            // The offset is the anchor's x and bottom edge in root coordinates; for example, an
            // anchor at y 300 with height 48 places the popup at y 348.
            val position = anchor.positionInRoot()
            // onDismissRequest fires on an outside tap or back press and calls the same onDismiss
            // as the OK button.
            Popup(
                offset = IntOffset(position.x.toInt(), (position.y + anchor.size.height).toInt()),
                onDismissRequest = onDismiss
            ) {
                // The rounded 12 dp background comes before the 16 dp padding, so the padding
                // falls inside the coloured area.
                Column(
                    modifier = Modifier
                        .background(AppColors.surface, RoundedCornerShape(12.dp))
                        .padding(16.dp)
                ) {
                    // Both strings are read from resources on each composition, so they follow the
                    // current locale.
                    Text(stringResource(R.string.checkout_payment_method_changed), style = AppTypography.body)
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.checkout_ok)) }
                }
            }
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
