package app.calendar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.cells.WeekdayHeaderCellItem
import app.layout.BoxLayout
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Ref

/**
 * Adds the weekday-header cells, the leading blank cells for the month's offset, and a day cell
 * per day of the visible month into the [LazyGridScope].
 */
class MonthGridContent(
    val weekdayLabels: List<String>,
    val month: MutableState<YearMonth>,
    val divergenceDays: Set<LocalDivergenceDay>,
    val disabledWeekdays: List<String>,
    val selectedDates: Ref.ObjectRef<List<LocalDate>>,
    val onDayClick: (LocalDate) -> Unit,
) : Function1<LazyGridScope, Unit> {

    override fun invoke(gridScope: LazyGridScope) {
        // The three addItems calls set the cell order: headers, then blanks, then days.
        BoxLayout.addItems(gridScope, weekdayLabels.size, composableLambdaInstance(-317764725, true, WeekdayHeaderCellItem(weekdayLabels, 1)))

        // Leading empty cells aligned to Monday = 0
        val leadingEmpty = (month.value.atDay(1).dayOfWeek.value + 6) % 7
        // ISO dayOfWeek runs Monday=1 to Sunday=7. A month starting on Wednesday gives (3+6)%7 = 2
        // blanks, and Sunday gives 6.
        BoxLayout.addItems(gridScope, leadingEmpty, HomeScreens.emptyCell)

        val daysInMonth = month.value.lengthOfMonth()
        // Day items are indexed from 0, and DayCellItem maps index i to day i+1.
        BoxLayout.addItems(gridScope, daysInMonth, composableLambdaInstance(1455264723, true, DayCellItem(divergenceDays, disabledWeekdays, selectedDates, month, onDayClick)))
    }
}
