/*
 * Builds a snackbar message about a batch of changed dates, shows it and then dismisses the
 * current snackbar after a five-second wait. isSelectionBased chooses between two string sets. The
 * number and grouping of the dates choose among three message shapes.
 */
package app.calendar

import com.app.tgtg.R
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.charity.collectiondays.AppUtils
import java.time.LocalDate
import kotlinx.coroutines.delay

suspend fun DateRangeSnackbarEffect(
    selectedDates: List<LocalDate>,
    isSelectionBased: Boolean,
    context: Context,
    snackbarHostState: SnackbarHostState
) {
    val message: String
    // A single date is formatted "MMM dd".
    if (selectedDates.size == 1) {
        message = context.getString(
            if (isSelectionBased) R.string.selected_single_date else R.string.selected_single_date_from_range,
            AppUtils.formatDate(selectedDates.first(), "MMM dd")
        )
    } else if (groupConsecutiveDates(selectedDates).size == 1) {
        // All dates form one consecutive run, so only the run's first and last dates appear.
        val singleRange = groupConsecutiveDates(selectedDates).first()
        message = context.getString(
            if (isSelectionBased) R.string.selected_range_single_range else R.string.generated_range_single_range,
            AppUtils.formatDate(singleRange.first(), "MMM dd"),
            AppUtils.formatDate(singleRange.last(), "MMM dd")
        )
    } else {
        // The count is of dates, not of runs: two runs holding three dates give "3".
        message = context.getString(
            if (isSelectionBased) R.string.selected_range_multiple_ranges else R.string.generated_range_multiple_ranges,
            selectedDates.size.toString()
        )
    }
    // showSnackbar suspends until the snackbar leaves, so the delay begins only after that.
    // Cancelling the caller's Job ends the wait early.
    snackbarHostState.showSnackbar(
        message = message
    )
    delay(5000L)
    snackbarHostState.currentSnackbarData?.dismiss()
}
