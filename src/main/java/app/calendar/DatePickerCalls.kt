/*
 * Lets code that holds a Composer and a changed mask call the date picker's composables. Each
 * static method hands both to callComposable with a block that calls the same-named composable of
 * app.calendar with the other arguments unchanged.
 */
package app.calendar

import androidx.compose.runtime.Composer
import app.ui.components.callComposable
import java.time.DayOfWeek
import java.time.LocalDate

/** The date picker's composables for callers that pass their composer explicitly (lowered code). */
object DatePickerComposables {
    /**
     * JvmStatic so that callers can reach it as a static method of the class.
     */
    @JvmStatic
    fun DayCell(
        date: LocalDate,
        showDot: Boolean,
        isSelected: Boolean,
        isDivergent: Boolean,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int
    ) = callComposable(composer, changed) {
        // Wrapped in a lambda so that the value onClick returns is dropped.
        app.calendar.DayCell(date, showDot, isSelected, isDivergent) { onClick() }
    }

    /**
     * Static entry for the month picker; the lists and the callback pass through as given.
     */
    @JvmStatic
    fun CalendarPicker(
        daysOfWeek: List<DayOfWeek>,
        divergenceDays: Set<LocalDate>,
        onDatesSelected: (List<LocalDate>) -> Unit,
        selectedDates: List<LocalDate>,
        composer: Composer,
        changed: Int
    ) = callComposable(composer, changed) {
        app.calendar.CalendarPicker(daysOfWeek, divergenceDays, onDatesSelected, selectedDates)
    }

    @JvmStatic
    fun MonthHeader(currentMonth: java.time.YearMonth, onPreviousMonth: () -> Unit, onNextMonth: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { app.calendar.MonthHeader(currentMonth, onPreviousMonth, onNextMonth) }
}
