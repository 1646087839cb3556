/*
 * Renders the recurrence row through callComposable with an explicit Composer and changed mask
 * rather than as a @Composable call. The row fills the width and shows the recurrence type's name.
 */
package recurrence

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.RecurrenceType
import app.ui.components.callComposable
import theme.AppTypography

/** A recurring donation's row, in its lowered form (composer and changed flags given). */
object ViewFinder {
    /** Names the recurrence [type]; a weekly one opens its change through [onClick]. */
    @JvmStatic
    fun RecurrenceSection(type: RecurrenceType, onClick: () -> Unit, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // Non-weekly types keep the modifier but disable the click, so onClick never fires for
        // them.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(enabled = type == RecurrenceType.WEEKLY, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The enum name is shown lower-cased with a capital first letter, so WEEKLY reads
            // "Weekly"; it is not a localized string.
            Text(type.name.lowercase().replaceFirstChar { it.uppercase() }, style = AppTypography.bodyEmphasized)
        }
    }
}
