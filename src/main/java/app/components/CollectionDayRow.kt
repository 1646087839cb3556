/*
 * Lays out a full-width row with a date label and a delete button; a private helper sorts the
 * dates to build the label, and deleting is left wholly to the caller's callback.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.format.DateTimeFormatter
import java.util.Locale
import theme.AppColors
import theme.AppTypography
import theme.Dimens

/**
 * One run of consecutive custom collection days: its date range ("Mar 03 - Mar 05", or one date) and a
 * button that deletes the whole run.
 */
@Composable
fun CollectionDayRow(days: List<LocalDivergenceDay>, onDeleteClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the label all leftover width, which pushes the button to the row's end.
        Text(
            text = dateRangeText(days),
            modifier = Modifier.weight(1f),
            color = AppColors.primary,
            style = AppTypography.body
        )
        TextButton(onClick = onDeleteClick) {
            Text(text = stringResource(R.string.saved_card_delete), color = AppColors.accent, style = AppTypography.body)
        }
    }
}

private fun dateRangeText(days: List<LocalDivergenceDay>): String {
    if (days.isEmpty()) return ""
    // The default locale sets the month abbreviation, and "dd" zero-pads the day, as in "Mar 03".
    val format = DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault())
    // Sorting makes first and last the earliest and latest dates, whatever order the caller
    // passes; dates in between are never shown or checked.
    val sorted = days.map { it.date }.sorted()
    val first = sorted.first().format(format)
    // Mar 05, Mar 03 and Mar 04 give "Mar 03 - Mar 05"; two entries with the same date give "Mar
    // 03 - Mar 03", because the size is 2.
    return if (sorted.size == 1) first else "$first - ${sorted.last().format(format)}"
}
