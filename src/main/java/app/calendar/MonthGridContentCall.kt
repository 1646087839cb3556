package app.calendar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.mutableStateOf
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Ref

/**
 * The cells of [month] in the picker's grid: the collection weekdays [daysOfWeek] are open, and a
 * divergence day flips its weekday (an open weekday becomes closed, a closed one open). Tapping a
 * day toggles it and reports the new selection through [onDaysSelected].
 */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.MonthGridContent(
    weekdayLabels: List<String>,
    month: YearMonth,
    initialSelectedDates: List<LocalDate>,
    divergenceDays: Set<LocalDate>,
    daysOfWeek: List<DayOfWeek>,
    onDaysSelected: (List<LocalDate>) -> Unit,
) {
    val divergences = divergenceDays.mapTo(LinkedHashSet()) { LocalDivergenceDay(it, it.dayOfWeek !in daysOfWeek) }
    val selected = Ref.ObjectRef<List<LocalDate>>().apply { element = initialSelectedDates }
    // The day cells hand the whole new selection to this callback (ActionCallback kind 9).
    val onDayClick = onDaysSelected as (LocalDate) -> Unit
    MonthGridContent(weekdayLabels, mutableStateOf(month), divergences, daysOfWeek.map { it.name }, selected, onDayClick).invoke(this)
}

/**
 * The day chip modifier of [viewModel]'s weekday [value] (DivergenceComposables kind [kind]) as a
 * composed modifier's factory: modifier, composer and change flags in, the chip's modifier out.
 */
@Suppress("UNCHECKED_CAST")
fun DivergenceComposables(viewModel: CharityScheduleViewModel, value: Int, kind: Int): Function3<Any?, Any?, Any?, Any?> {
    val factory: @androidx.compose.runtime.Composable (Any?) -> Any = { modifier -> DivergenceComposables(kind, value, viewModel).invoke(modifier) }
    return factory as Function3<Any?, Any?, Any?, Any?>
}
