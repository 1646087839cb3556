/*
 * Draws one saved payment card as a Function3 of ColumnScope, composer and changed flags, so it
 * can be passed as a column's content. Invoking it hands the composer and flags to callComposable.
 * The drawn row shows the card's name with its identifier under it, and a delete text button at
 * the end that runs deleteCta.
 */
package content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import theme.AppColors
import theme.AppTypography

/** A saved payment card: its name and number, and a delete action running [deleteCta]. */
class SavedCardContent(
    @JvmField val kind: Int,
    private val deleteCta: () -> Unit,
    private val card: SavedPaymentMethod,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The ColumnScope is what the enclosing column passes as the first argument of its content.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The row has a test tag so tests can find the card.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).testTag("SavedCard"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the free width, which keeps the delete button at
            // the row's end.
            Column(Modifier.weight(1f)) {
                // A null display name is shown as an empty text.
                Text(text = card.displayName.orEmpty(), style = AppTypography.bodyStrong, color = AppColors.textPrimary)
                // The identifier line appears only when the card has one.
                card.cardIdentifier?.let { Text(text = it, style = AppTypography.caption, color = AppColors.textSecondary) }
            }
            // Tapping runs deleteCta directly; this button asks for no confirmation.
            TextButton(onClick = deleteCta, modifier = Modifier.testTag("DeleteSavedCard")) {
                // The label is drawn in the error colour.
                Text(text = stringResource(R.string.saved_card_delete), style = AppTypography.button, color = AppColors.error)
            }
        }
    }
}
