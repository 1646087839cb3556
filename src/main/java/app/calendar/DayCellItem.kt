/*
 * Composes one month-grid day cell: the index becomes a date, its availability comes from the
 * divergence days and weekday list, and DayCell receives it with selection and past-date flags.
 */
package app.calendar

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.deferred.ActionCallback
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Ref

/**
 * Renders the day cell for the grid item at [index] of the visible month into its composer.
 */
class DayCellItem(
    val divergenceDays: Set<LocalDivergenceDay>,
    val disabledWeekdays: List<String>,
    val selectedDates: Ref.ObjectRef<List<LocalDate>>,
    val month: MutableState<YearMonth>,
    val onDayClick: (LocalDate) -> Unit,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0x30) == 0) {
            // Sets 32 if the composer sees a new index and 16 if not; bits already set in 0x30 by
            // the caller are kept.
            dirty = changed or if (composer.changed(index)) 32 else 16
        }
        // Skip when the index is unchanged and the composer allows skipping
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Index 0 is day 1; index must stay below lengthOfMonth, or atDay throws
            // DateTimeException.
            val date = month.value.atDay(index + 1)
            composer.startReplaceableGroup(1147262277)
            val dayName = date.dayOfWeek.name
            val offDates = divergenceDays.filter { x -> !x.isAvailable }.map { it.date }
            val workingDates = divergenceDays.filter { x -> x.isAvailable }.map { it.date }
            // An off date is never available; otherwise it counts if listed as working or if its
            // weekday name, such as MONDAY, is in disabledWeekdays.
            val isAvailable = date !in offDates && (date in workingDates || disabledWeekdays.contains(dayName))
            composer.endReplaceableGroup()
            // isAfter is strict, so today is not flagged as past.
            DatePickerComposables.DayCell(date, isAvailable, selectedDates.element.contains(date), LocalDate.now().isAfter(date), ActionCallback(9, date, selectedDates, onDayClick), composer, 0)
        }
    }
}
